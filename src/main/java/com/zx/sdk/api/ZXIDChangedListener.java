package com.zx.sdk.api;

/** Told when the device id of a session changes. */
public interface ZXIDChangedListener {
    void onChange(String zxid);
}
