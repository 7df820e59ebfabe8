/*
 * Lazily opens one Room database file named stat.db and one StatDaoImpl over it, each guarded by
 * double-checked locking on the class.
 */
package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The stats database (Room) and its one DAO, opened once for the app.
 */
public abstract class StatDao2 extends RoomDatabase {
    public static final String DB_NAME = "stat.db";
    private static volatile StatDao2 database;
    private static volatile StatDao dao;

    public static StatDao2 getDatabase() {
        if (database == null) {
            synchronized (StatDao2.class) {
                if (database == null) {
                    // AppBootstrap.getContext() must be ready before the first call.
                    // allowMainThreadQueries lets DAO calls run on the UI thread, where Room would
                    // otherwise throw.
                    database = Room.databaseBuilder(AppBootstrap.getContext(), StatDao2.class, DB_NAME).allowMainThreadQueries().build();
                }
            }
        }
        return database;
    }

    public static StatDao getInstance() {
        if (dao == null) {
            synchronized (StatDao2.class) {
                if (dao == null) {
                    // Calls getDatabase() under the same class lock; Java monitors are reentrant,
                    // so this does not deadlock.
                    dao = new StatDaoImpl(getDatabase());
                }
            }
        }
        return dao;
    }
}
