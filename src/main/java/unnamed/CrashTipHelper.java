package unnamed;

import android.util.Log;

/**
 * Keeps the latest crash report's message for the crash tip and logs it when shown.
 */
public final class CrashTipHelper {
    private static volatile String message;

    private CrashTipHelper() {
    }

    public static void setMessage(String value) {
        message = value;
    }

    public static String getMessage() {
        return message;
    }

    public static void show(String crashPath) {
        Log.w(CrashHandler.TAG, "crash report " + crashPath);
    }
}
