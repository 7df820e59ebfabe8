/*
 * SQLiteOpenHelper for an SDK database, tied to its owning BaseDatabase. Both onCreate and
 * onUpgrade are empty, so a new file starts with no tables.
 */
package com.zx.sdk.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens an SDK database; its helpers create their own tables in init(). */
public class DatabaseInitTask extends SQLiteOpenHelper {
    /**
     * The BaseDatabase this helper opens the file for.
     */
    public final BaseDatabase owner;

    public DatabaseInitTask(BaseDatabase owner, Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.owner = owner;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Empty, so a version increase keeps every existing table and row unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
