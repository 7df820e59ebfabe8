package unnamed;

import com.xm.wifi.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;

/** Told whether connecting to a Wi-Fi network worked. */
public interface WifiConnectionCallback {
    void onConnectionSuccess();

    void onConnectionError(ConnectionErrorCode errorCode);
}
