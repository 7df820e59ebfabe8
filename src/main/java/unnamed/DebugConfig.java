package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the app runs as a debug build (request logging and stack traces).
 */
public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    /** The debug switch, as the ad modules name it. */
    public static boolean isEnabled() {
        return isDebug();
    }

    /** Logs a debug record in debug builds. */
    public static void record(String tag, String message) {
        if (isDebug()) {
            Log.d(tag, message);
        }
    }
}
