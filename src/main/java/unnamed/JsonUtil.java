package unnamed;

import android.util.Log;

/**
 * Debug log of the JSON serializer.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static void print(String message) {
        Log.d("JsonUtil", String.valueOf(message));
    }
}
