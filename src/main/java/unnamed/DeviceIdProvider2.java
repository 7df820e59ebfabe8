package unnamed;

import android.content.Context;

/**
 * The device id a crash report names: the device's Android id.
 */
public class DeviceIdProvider2 {
    private final Context context;

    public DeviceIdProvider2(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return context == null ? null : AppBootstrap.getDeviceIdOrDefault(context);
    }
}
