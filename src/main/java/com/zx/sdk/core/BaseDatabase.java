package com.zx.sdk.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** A database of the SDK and the helpers (tables) registered on it. */
public abstract class BaseDatabase {
    @SuppressWarnings("rawtypes")
    public final Map<Class, DatabaseHelperBase> modules = new HashMap<>();
    public final AtomicBoolean opened = new AtomicBoolean(false);
    public DatabaseInitTask database;

    public abstract String getDbName();

    public abstract int getVersion();
}
