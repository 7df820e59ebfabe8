package com.zx.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/** The SDK's configuration and state: the app it runs in and the values its requests carry. */
public final class AppState {
    public static Context appContext;
    public static String packageName;
    public static String versionName;
    /** The app key set by the app itself; when empty it is read from the manifest. */
    public static String appVersion;
    /** The app id from the manifest's meta-data. */
    public static String endpoint;
    public static Bundle savedState;
    public static String channelName;
    public static String clientId;
    public static String deviceIdentity;
    public static String syncKey;
    public static String lastError;
    public static String userAgent;
    public static int flagValue;
    public static volatile boolean initialized;

    private AppState() {
    }

    /** Reads the app's package, version and manifest meta-data. */
    public static void loadConfig(Context context) {
        appContext = context.getApplicationContext();
        packageName = appContext.getPackageName();
        PackageInfo info = PackageInfoHelper.getPackageInfo(packageName, 0);
        versionName = info == null ? "" : info.versionName;
        ChannelUtils.loadAppId(appContext);
        initialized = true;
    }

    public static String normalize(String value) {
        return value == null ? "" : value.trim();
    }
}
