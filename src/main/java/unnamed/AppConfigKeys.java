package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * The app's configuration switches and values as its parts read them.
 */
public final class AppConfigKeys {
    private AppConfigKeys() {
    }

    /** True once the app's own notification has been switched off. */
    public static boolean isDisabled() {
        return PreferenceStore.getBoolean(StringDecoder.decode(""), false);
    }

    /** The app's name, which its notification carries; empty while the app has none. */
    public static String getValue() {
        return AppUtils.getAppName();
    }
}
