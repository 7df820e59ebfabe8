/*
 * Formats debug log text only when DebugConfig.isDebug() is true. The shorter overloads pad
 * missing arguments with empty strings and all pass through to logDetailed.
 */
package unnamed;

public class LogHelper {
    public static void logDetailed(String tag, String method, Object one, Object two, Object three, Object four) {
        if (DebugConfig.isDebug()) {
            String msg = tag + "# " + method + "(), " + one + " " + two + " " + three + " " + four;
        }
    }

    public static void logWithArgs(String tag, String method, Object one, Object two, Object three) {
        logDetailed(tag, method, one, two, three, "");
    }

    /**
     * The throwable is accepted but not included in the text.
     */
    public static void logMessage(String tag, String method, Object msgObj, Throwable throwable) {
        if (DebugConfig.isDebug()) {
            String message = tag + " " + method + " " + msgObj;
        }
    }

    public static void logWithTag(String tag, String method, Object first, Object second) {
        logWithArgs(tag, method, first, second, "");
    }

    public static void logSimple(String tag, String method, Object message) {
        logWithTag(tag, method, message, "");
    }
}
