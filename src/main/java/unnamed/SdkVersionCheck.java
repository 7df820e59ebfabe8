package unnamed;

import android.os.Build;

/** Android version checks of the Wi-Fi connection code. */
public final class SdkVersionCheck {
    private SdkVersionCheck() {
    }

    /** Android 10 (Q) and later, where apps connect through network suggestions and specifiers. */
    public static boolean isModernApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
