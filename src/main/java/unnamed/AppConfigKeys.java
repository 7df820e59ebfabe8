package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * The app's configuration switches and values as its parts read them.
 */
public final class AppConfigKeys {
    public static final String KEY_REWARD_SHOWN = "guide_reward_shown";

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

    /** True on the app's first launch, when StartupTask found no install time yet. */
    public static boolean isNewUser() {
        return StartupTask.initialized;
    }

    /** True once the new-user guide reward has been shown. */
    public static boolean isRewardShown() {
        return PreferenceStore.getBoolean(KEY_REWARD_SHOWN, false);
    }

    public static final String KEY_PREF = "pref_key";
    public static final String KEY_PREF_VALUE = "pref_value";

    /** The key and value of the user's stored preference that requests carry; empty until one is set. */
    public static String getPrefKey() {
        return PreferenceStore.getString(KEY_PREF, "");
    }

    public static String getPrefValue() {
        return PreferenceStore.getString(KEY_PREF_VALUE, "");
    }

    public static final String KEY_PLATFORM = "platform_key";

    /** The platform key that analytics carry; empty until one is set. */
    public static String getPlatformKey() {
        return PreferenceStore.getString(KEY_PLATFORM, "");
    }

    /** The key the SDK start config carries: the stored preference key. */
    public static String getKey() {
        return getPrefKey();
    }

    /** True once the SDK options are installed. */
    public static boolean isLoaded() {
        return ConfigProvider2.currentConfig() != null;
    }

    public static String channelName() {
        return ChannelUtil.getChannel();
    }
}
