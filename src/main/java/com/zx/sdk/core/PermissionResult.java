package com.zx.sdk.core;

import com.zx.sdk.api.PermissionCallback;

/** Hands the authorisation result to the app's callback on the main thread. */
public class PermissionResult {
    public final PermissionCallback callback;

    public PermissionResult(PermissionCallback callback) {
        this.callback = callback;
    }

    public void onAuthorized() {
        if (callback != null) {
            AppConfig.mainHandler.post(callback::onAuthorized);
        }
    }

    public void onUnauthorized() {
        if (callback != null) {
            AppConfig.mainHandler.post(callback::onUnauthorized);
        }
    }
}
