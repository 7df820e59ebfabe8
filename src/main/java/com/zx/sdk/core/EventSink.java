package com.zx.sdk.core;

/** What a module's method dispatcher reports its events to. */
public interface EventSink {
}
