package unnamed;

import android.util.Log;

/** Debug log of the Wi-Fi connection code. */
public final class WifiLog {
    private WifiLog() {
    }

    public static void log(String message) {
        Log.d("WifiUtils", message);
    }
}
