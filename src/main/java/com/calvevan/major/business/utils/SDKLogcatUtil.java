package com.calvevan.major.business.utils;

/**
 * Which SDK the app's logcat output is tagged for.
 */
public final class SDKLogcatUtil {

    public enum SdkType {
        SCENE
    }

    private static volatile SdkType type;

    private SDKLogcatUtil() {
    }

    public static void setType(SdkType sdkType) {
        type = sdkType;
    }
}
