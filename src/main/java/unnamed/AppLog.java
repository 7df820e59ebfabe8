package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The launch flow's log, and the flags it notes on the way.
 */
public class AppLog {
    public static final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public static void log(String tag, String message) {
        if (DebugConfig.isDebug()) {
            Log.d(tag, message);
        }
    }

    public static void setFlag(String key, boolean value) {
        flags.put(key, value);
    }
}
