package com.zx.sdk.core;

import com.zx.module.base.Listener;

import java.util.concurrent.atomic.AtomicBoolean;

/** A module's state: whether its init and start have begun, and the listener of its messages. */
public class EventDispatcher implements EventSink {
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public volatile Listener listener;
}
