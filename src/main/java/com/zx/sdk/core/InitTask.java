package com.zx.sdk.core;

import android.content.Context;

/** A module's init: loads the SDK's configuration from the app. */
public class InitTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Context context;

    public InitTask(EventDispatcher dispatcher, Context context) {
        this.dispatcher = dispatcher;
        this.context = context;
    }

    @Override
    public void run() {
        AppState.loadConfig(context);
    }
}
