package com.xm.wifi.thanosfisherman.wifiutils.wifiConnect;

/** Why connecting to a Wi-Fi network failed. */
public enum ConnectionErrorCode {
    COULD_NOT_CONNECT,
    AUTHENTICATION_ERROR_OCCURRED
}
