package com.zx.sdk.core;

/** A helper (table) of an SDK database; init() runs once the database is opened. */
public abstract class DatabaseHelperBase<T> {
    public BaseDatabase dbOpener;

    public void init() {
    }
}
