package com.zx.sdk.core;

import android.content.pm.PackageInfo;

/** Package info of an installed app, or null when it isn't installed. */
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    public static PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return DeviceInfo2.getPackageManager(AppState.appContext).getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }
}
