package com.zx.module.base;

/** Answer of an asynchronous module call. */
public interface Callback {
    void callback(String result);
}
