/*
 * Room builds the open helper from this class, and its delegate creates or drops the one `clock`
 * table and records the schema identity hash. It also sets up an invalidation tracker over that
 * table and hands out one shared ClockDao_Impl. Room calls createOpenHelper and
 * createInvalidationTracker while it initialises the database. onOpen then stores the opened
 * database and starts the tracker, and clearAllTables empties the table.
 */
package com.xm.module_fake.clock.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** ClockDatabase as Room's annotation processor would generate it (the build does not run it). */
public final class ClockDatabase_Impl extends ClockDatabase {
    /**
     * Volatile so that the unsynchronised fast-path read in clockDao sees a DAO that another
     * thread has fully published.
     */
    private volatile ClockDao _clockDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 matches the @Database version. The two hashes after the
        // delegate are the expected identity hash and a legacy hash that RoomOpenHelper checks
        // against room_master_table on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so ids only
                // grow.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `clock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isCountDown` INTEGER NOT NULL, `time` TEXT NOT NULL, `goneTime` TEXT NOT NULL, `backgroundRes` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL)");
                // room_master_table keeps the identity hash inserted next. On later opens a stored
                // hash that differs from the expected one makes Room fail rather than read a table
                // of another shape.
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                _db.execSQL(RoomMasterTable.createInsertQuery("5b3c1f0a2d4e6a8c9b7d1e3f5a7c9e21"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room recreates the schema destructively: the table is dropped, then
                // createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `clock`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker starts, because the tracker installs
                // its triggers on this database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "5b3c1f0a2d4e6a8c9b7d1e3f5a7c9e21", "9d2e4c6a8b0f1e3d5c7a9b1d3f5e7a90");
        // configuration.name becomes the database file name; a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only writes to `clock` notify observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clock");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were allowed
        // in the configuration.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `clock`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Type converters are registered per DAO class, so Room can check that each one the DAO
        // needs was supplied.
        _typeConvertersMap.put(ClockDao.class, ClockDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ClockDao clockDao() {
        // Double-checked locking: the first caller creates the DAO under the lock, and every later
        // call returns that same instance without locking.
        if (_clockDao != null) {
            return _clockDao;
        }
        synchronized (this) {
            if (_clockDao == null) {
                _clockDao = new ClockDao_Impl(this);
            }
            return _clockDao;
        }
    }
}
