/*
 * Records the enabled flag as 1 or 0 in AppState.flagValue and saves it to the module's
 * SecureKeyValueStore. Any Throwable is reported rather than thrown.
 */
package com.zx.sdk.core;

import unnamed.StringDecoder;

public class SetFlagTask implements Runnable {
    public final boolean enabled;

    public SetFlagTask(SdkInitializer sdk, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            SecureKeyValueStore preferencesHelper = ((ModuleManager.Holder) null).module.store;

            int value = enabled ? 1 : 0;
            // Writes only when the value changes, storing "1" or "0" under key 20, so repeating
            // the same setting does no store write.
            if (value != AppState.flagValue) {
                AppState.flagValue = value;
                preferencesHelper.save(20, "" + AppState.flagValue, false);
            }

        } catch (Throwable e) {
            ErrorReporter.report(e, StringBuilderFactory.newBuilder(StringDecoder.decode("")));
        }
    }
}
