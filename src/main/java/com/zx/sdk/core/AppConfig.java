package com.zx.sdk.core;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** The SDK's start gate: the phone-state permission it asks for, and the app's authorisation. */
public final class AppConfig {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Set once the permission has been asked for, so it is asked only once. */
    public volatile boolean permissionAsked;

    public static final class Holder {
        public static final AppConfig INSTANCE = new AppConfig();
    }

    /** Below Android 10 the SDK reads the phone state, and asks for it until it has been asked once. */
    public boolean shouldRequestPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !permissionAsked
                && !DeviceInfo2.hasPermission(AppState.appContext, Manifest.permission.READ_PHONE_STATE, true);
    }

    /** The app is authorised when it carries an app key (set, or in the manifest) for this SDK. */
    public boolean isAuthorized() {
        try {
            return !TextUtils.isEmpty(ChannelUtils.getAppKey(AppState.appContext));
        } catch (Throwable t) {
            Logger.error(t);
            return false;
        }
    }
}
