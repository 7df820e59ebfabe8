/*
 * Gives the SDK's persistent store by sharing the module manager's single store instance.
 */
package com.zx.sdk.core;

/** The SDK's persistent store. */
public class PrefStore {
    public final SecureKeyValueStore storage = ModuleManager.Holder.module.store;

    public static final class Holder {
        public static final PrefStore INSTANCE = new PrefStore();
    }
}
