/*
 * Room's database implementation for StatDao2. It builds the open helper with a version 1 schema
 * holding one Stat table, sets up invalidation tracking on that table, and clears it on request.
 * Room.databaseBuilder finds this class by its _Impl name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The stats database's schema (what Room's compiler would make for StatDao2): one Stat table.
 */
public final class StatDao2_Impl extends StatDao2 {
    static final String TABLE = "Stat";

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is written into the database file. Room compares it on open and needs a
        // migration to move from it to any later number.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs only when the table is missing. SQLite fills id through AUTOINCREMENT, and
                // the three NOT NULL INTEGER columns reject NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Stat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `sessionId` TEXT, `eventName` TEXT, `content` TEXT, `statCacheTime` INTEGER NOT NULL,"
                        + " `uploadEnable` INTEGER NOT NULL, `uploadSuccess` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Removes the table along with every stored stat.
                db.execSQL("DROP TABLE IF EXISTS `Stat`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeping the opened database and starting the tracker here lets Room run queries
                // and notify observers when Stat changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts any existing table without checking its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The identity hash is stored in the database on creation and compared on each open.
        // Changing it for an existing file makes Room refuse to open that file.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "stat-1", "stat-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the Stat table.
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps the table. Because of AUTOINCREMENT, new ids continue after
        // the highest id ever used.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Stat`");
    }
}
