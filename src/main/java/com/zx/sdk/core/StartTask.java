package com.zx.sdk.core;

/** A module's start: passes the SDK's start gate and sets the SDK up. */
public class StartTask implements Runnable {
    public final EventDispatcher dispatcher;

    public StartTask(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        SdkInitializer.getConfig().init();
    }
}
