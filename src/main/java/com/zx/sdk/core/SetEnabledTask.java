/*
 * Maps the enabled flag to priority 1 or 0 on the module's store, reporting any Throwable through
 * ErrorReporter instead of letting it escape.
 */
package com.zx.sdk.core;

import unnamed.StringDecoder;

public class SetEnabledTask implements Runnable {
    public final boolean enabled;

    public SetEnabledTask(SdkInitializer sdk, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            ((ModuleManager.Holder) null).module.store.setPriority(enabled ? 1 : 0);
        } catch (Throwable e) {
            ErrorReporter.report(e, StringBuilderFactory.newBuilder(StringDecoder.decode("")));
        }
    }
}
