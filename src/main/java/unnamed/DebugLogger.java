package unnamed;

import android.util.Log;

/**
 * The SDK's logger: writes to logcat.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void log(Throwable error) {
        Log.e("DebugLogger", String.valueOf(error), error);
    }

    public static void logMessage(String tag, String message, Object source) {
        Log.i(tag, message + " " + source);
    }

    /** Logs a crash report step (the report's path or the process it ends). */
    public static void sendCrashReports(String tag, String message, Object source) {
        Log.i(tag, "crash report " + message);
    }
}
