package com.zx.sdk.api;

/** Result of the SDK's authorisation check. */
public interface PermissionCallback {
    void onAuthorized();

    void onUnauthorized();
}
