package com.zx.sdk.core;

/** The device ids the SDK has read so far (empty until read). */
public class IDeviceInfoCache {
    public volatile String bIDFA = "";
    public volatile String lIDFA = "";
    public volatile String fsIDFA = "";

    public static final class Holder {
        public static final IDeviceInfoCache instance = new IDeviceInfoCache();
    }
}
