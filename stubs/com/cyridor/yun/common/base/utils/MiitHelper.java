/* Stand-in for MiitHelper, the app's wrapper of the MSA OAID SDK, which no registry serves: it answers an OAID made from the device's own values, or fails with code 1008612 when a test asks. */
package com.cyridor.yun.common.base.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import java.util.UUID;

public class MiitHelper {
    private static volatile boolean failing;
    private final Callback callback;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    /** Makes every request fail, as on a device without OAID support (false: works again). */
    public static void setFailing(boolean fail) {
        failing = fail;
    }

    /** Asks for the OAID; the answer comes on another thread, as the SDK's does. */
    public void request(Context context) {
        String seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.FINGERPRINT;
        new Thread(() -> {
            if (failing) {
                callback.setDelay(1008612);
            } else {
                callback.onIdReceived(UUID.nameUUIDFromBytes(seed.getBytes()).toString());
            }
        }).start();
    }

    public interface Callback {
        void onIdReceived(@NonNull String oaid);

        void setDelay(int code);
    }
}
