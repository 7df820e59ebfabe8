package com.zx.sdk.api;

/** Receives the device id of a session, or why it could not be had. */
public interface ZXIDListener {
    void onSuccess(String zxid);

    void onFailed(int code, String message);
}
