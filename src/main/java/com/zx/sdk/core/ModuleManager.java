package com.zx.sdk.core;

/** The SDK module's shared parts: its store. */
public class ModuleManager {
    public final SecureKeyValueStore store = new SecureKeyValueStore();

    public static final class Holder {
        public static final ModuleManager module = new ModuleManager();
    }
}
