/*
 * Reads a byte-array property from a MediaDrm built for a fixed scheme UUID and Base64-encodes it
 * without line breaks. The callback always receives the result, or "" if anything fails.
 */
package com.zx.sdk.core;

import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import com.zx.module.base.Callback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.StringDecoder;

public class DrmDeviceIdTask implements Runnable {
    public final Callback callback;

    public DrmDeviceIdTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        MediaDrm drm = null;
        String drmId = "";
        try {
            UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            drm = new MediaDrm(uuid);
            byte[] id = drm.getPropertyByteArray(StringDecoder.decode(""));
            byte[] bytes = Base64.encode(id, Base64.NO_WRAP);
            drmId = new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            Logger.error(e);
        } finally {
            try {
                // close() is used from API 28 and release() before it; both free the MediaDrm.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (drm != null) {
                        drm.close();
                    }
                } else {
                    if (drm != null) {
                        drm.release();
                    }
                }
                // Called in finally, so it fires on failure too, with "". Errors from the callback
                // are swallowed.
                callback.callback(drmId);
            } catch (Throwable e) {

            }
        }
    }
}
