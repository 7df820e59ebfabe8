/*
 * Answers the report's three switches through one ISecureWrapper: limit and counter are parsed
 * from numbered keys of the module's store, and priority comes from the store's own int entry.
 */
package com.zx.sdk.core;

/** The SDK's modules as its report reads them. */
public class Modules {
    private static final int LIMIT_KEY = 21;
    private static final int COUNTER_KEY = 22;

    public final ISecureWrapper secureWrapper = new ISecureWrapper() {
        @Override
        public int loadLimit() {
            return readInt(LIMIT_KEY);
        }

        @Override
        public int loadPriority() {
            return ModuleManager.Holder.module.store.getPriority();
        }

        @Override
        public int loadCounter() {
            return readInt(COUNTER_KEY);
        }
    };

    public static final class Holder {
        public static final Modules instance = new Modules();
    }

    /**
     * A key never saved gives null, and parseInt throws NumberFormatException on null as on
     * non-numeric text, so both read as 0.
     */
    private static int readInt(int key) {
        try {
            return Integer.parseInt(ModuleManager.Holder.module.store.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
