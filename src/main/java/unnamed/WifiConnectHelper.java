package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Wi-Fi connection helpers of the connection receiver. */
public final class WifiConnectHelper {
    private WifiConnectHelper() {
    }

    /** Whether the device is connected to the access point with this BSSID. */
    public static boolean isConnectedTo(WifiManager wifiManager, String bssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return bssid != null && info != null && bssid.equals(info.getBSSID());
    }

    /** Asks the system to connect again after a disconnect that was no authentication error. */
    public static boolean reconnect(WifiManager wifiManager, ScanResult scanResult) {
        return wifiManager.reconnect();
    }
}
