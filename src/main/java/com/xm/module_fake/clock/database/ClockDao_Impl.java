/*
 * Implements ClockDao on Room's runtime. Three statement adapters, built in the constructor, bind
 * a ClockBean's fields to insert, update and delete SQL. Each write runs in its own transaction.
 * Reads turn cursor rows back into beans through readClock: the type query as LiveData that reruns
 * when the table changes, the id query at once on the caller's thread.
 */
package com.xm.module_fake.clock.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** ClockDao as Room's annotation processor would generate it (the build does not run it). */
public final class ClockDao_Impl implements ClockDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ClockBean> __insertionAdapterOfClockBean;

    private final EntityDeletionOrUpdateAdapter<ClockBean> __deletionAdapterOfClockBean;

    private final EntityDeletionOrUpdateAdapter<ClockBean> __updateAdapterOfClockBean;

    public ClockDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClockBean = new EntityInsertionAdapter<ClockBean>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0, the ClockBean default, into NULL so SQLite assigns a
                // new id; a nonzero id such as 5 instead replaces any existing row 5.
                return "INSERT OR REPLACE INTO `clock` (`id`,`name`,`isCountDown`,`time`,`goneTime`,`backgroundRes`,`backgroundColor`,`textColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClockBean value) {
                bindClock(stmt, value);
            }
        };
        this.__deletionAdapterOfClockBean = new EntityDeletionOrUpdateAdapter<ClockBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `clock` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClockBean value) {
                // Only the id is bound; the bean's other fields play no part in deletion.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfClockBean = new EntityDeletionOrUpdateAdapter<ClockBean>(__db) {
            @Override
            public String createQuery() {
                // Eight SET values plus the WHERE id make nine parameters, so bindClock fills 1 to
                // 8 and the ninth is bound below.
                return "UPDATE OR ABORT `clock` SET `id` = ?,`name` = ?,`isCountDown` = ?,`time` = ?,`goneTime` = ?,`backgroundRes` = ?,`backgroundColor` = ?,`textColor` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClockBean value) {
                bindClock(stmt, value);
                stmt.bindLong(9, value.getId());
            }
        };
    }

    private static void bindClock(SupportSQLiteStatement stmt, ClockBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back in readClock
        // as non-zero.
        stmt.bindLong(3, value.isCountDown() ? 1 : 0);
        stmt.bindString(4, value.getTime());
        stmt.bindString(5, value.getGoneTime());
        stmt.bindLong(6, value.getBackgroundRes());
        stmt.bindLong(7, value.getBackgroundColor());
        stmt.bindLong(8, value.getTextColor());
    }

    @Override
    public void insert(final ClockBean clock) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfClockBean.insert(clock);
            // Without this mark, endTransaction rolls back, so an exception from insert leaves the
            // table untouched.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ClockBean clock) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfClockBean.handle(clock);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ClockBean clock) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The same id is bound for SET and for WHERE, so the row is found by the bean's id and
            // that id stays unchanged.
            __updateAdapterOfClockBean.handle(clock);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ClockBean>> getClocksByType(final boolean isCountDown) {
        final String _sql = "SELECT * FROM clock WHERE isCountDown = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, isCountDown ? 1 : 0);
        // The LiveData watches the clock table and reruns the callable whenever it is invalidated;
        // false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"clock"}, false, new Callable<List<ClockBean>>() {
            @Override
            public List<ClockBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count up front; an empty result gives an empty list, not
                    // null.
                    final List<ClockBean> _result = new ArrayList<ClockBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readClock(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is reused for every rerun, so it only goes back to Room's pool
                // when the callable itself is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public ClockBean getClockById(final int id) {
        final String _sql = "SELECT * FROM clock WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Runs once, on the caller's thread; no matching row gives null.
            return _cursor.moveToFirst() ? readClock(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks each column up by name, so the column order in the table does not matter; a missing
     * column makes getColumnIndexOrThrow throw.
     */
    private static ClockBean readClock(Cursor _cursor) {
        return new ClockBean(
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isCountDown")) != 0,
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "goneTime")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundRes")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "textColor")));
    }

    public static List<Class<?>> getRequiredConverters() {
        // The entity uses only types Room handles itself, so no type converters are needed.
        return Collections.emptyList();
    }
}
