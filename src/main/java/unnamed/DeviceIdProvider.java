package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Debug builds' device-id overrides per product: a tester's ids kept in the app's preferences
 * file "debug_device_id" (the primary and secondary id and the plain one); empty when none is set.
 */
public class DeviceIdProvider {
    private static final String PREFS = "debug_device_id";

    public static String queryPrimaryDeviceId(Context context, String prdId) {
        return query(context, "primary_" + prdId);
    }

    public static String querySecondaryDeviceId(Context context, String prdId) {
        return query(context, "secondary_" + prdId);
    }

    public static String queryDeviceId(Context context, String prdId) {
        return query(context, prdId);
    }

    /** The device id that events go out under: this device's Android id. */
    public String decode() {
        return DeviceInfo3.getAndroidId(AppBootstrap.getContext());
    }

    private static String query(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }
}
