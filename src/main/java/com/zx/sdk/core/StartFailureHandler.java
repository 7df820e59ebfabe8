package com.zx.sdk.core;

import com.zx.module.base.Listener;
import com.zx.sdk.common.utils.ZXTask;

import unnamed.StringDecoder;

/** When a module's start fails: tells its listener (code 10007) and lets it be started again. */
public class StartFailureHandler implements ZXTask.FailureHandler {
    public final EventDispatcher dispatcher;

    public StartFailureHandler(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onFailure(Throwable t) {
        dispatcher.started.set(false);
        Listener listener = dispatcher.listener;
        if (listener != null) {
            listener.onMessage(StringDecoder.decode(""), ResultMessage.create(10007, t.getMessage()));
        }
        ErrorReporter.report(t, new StringBuilder());
    }
}
