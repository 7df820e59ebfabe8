package com.zx.sdk.core;

/** Where the SDK's log lines go. */
public interface LogWriter {
    void log(String message);
}
