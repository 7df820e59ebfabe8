package com.zx.module.base;

/** Receives the messages a module sends, by type. */
public interface Listener {
    void onMessage(String type, String message);
}
