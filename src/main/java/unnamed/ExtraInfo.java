package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * Device facts that requests carry: brand, carrier, network type, MAC address and SIM serial
 * ("" where the system keeps one back).
 */
public class ExtraInfo {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getIsp() {
        return NetworkUtils.getNetworkOperatorName();
    }

    public static String getNetworkStatus() {
        return NetworkUtils.getNetworkType().name();
    }

    public static String getMacAddress(Context context) {
        return DeviceUtils.getMacAddress();
    }

    public static String getSimSerial(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager != null ? manager.getSimSerialNumber() : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    /** Brand, carrier and network type in one JSON text. */
    public static String get() {
        JSONObject info = new JSONObject();
        info.put("brand", getDeviceBrand());
        info.put("isp", getIsp());
        info.put("network", getNetworkStatus());
        return info.toJSONString();
    }
}
