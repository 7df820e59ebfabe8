/*
 * Stores, reads and removes Stat rows in a Room database on behalf of StatDao. The constructor
 * builds one insertion adapter and two shared delete statements on the same RoomDatabase. Each
 * write method then checks that it is not inside a suspending transaction, opens a transaction,
 * runs its statement, marks success and ends the transaction. The two reads, count and
 * getAllStats, go through a RoomSQLiteQuery and a Cursor that are closed and released on both the
 * normal and the error path. SQL text and column names come from StringDecoder.decode, so the
 * statements must agree with the parameter indices and column lookups written here.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyridor.yun.common.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
    /**
     * Every statement, query and transaction in this class runs against this one database, so all
     * methods share its transaction state.
     */
    public final RoomDatabase __db;

    /**
     * Turns a Stat into bound parameters for the insert query; Room compiles that query from
     * createQuery and reuses it across inserts.
     */
    public final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

    /**
     * acquire hands out the compiled delete-all statement and release returns it for reuse, so
     * each acquire must be paired with exactly one release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Follows the same acquire and release pairing as the delete-all statement; deleteExpired
     * releases it in both its error and success paths.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    public StatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
                final long start = System.currentTimeMillis();
                // The insert text must expose parameters 1 to 7 in the order bindValues fills
                // them, or values land in the wrong columns.
                final String encode = StringDecoder.decode("");
                long d = System.currentTimeMillis() - start;
                if (d > 1717499097410L) {
                    System.out.println(d + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return encode;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stat value) {
                final long start = System.currentTimeMillis();
                // All binding work happens in bindValues, so parameter order is kept in a single
                // place.
                bindValues(stmt,value);
                long d = System.currentTimeMillis() - start;
                if (d > 1717499097410L) {
                    System.out.println(d + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            // Parameter order is 1 id, 2 sessionId, 3 eventName, 4 content, 5 statCacheTime, 6
            // uploadEnable, 7 uploadSuccess; changing a column position means changing this index
            // together with the matching name lookup in getAllStats.
            public void bindValues(SupportSQLiteStatement stmt, Stat value) {
                final long start = System.currentTimeMillis();
                stmt.bindLong(1, value.id);
                // A null string is written with bindNull rather than passed to bindString, so
                // nullable text fields are stored as SQL NULL and read back as null.
                if (value.sessionId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sessionId);
                }
                if (value.eventName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventName);
                }
                if (value.content == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.content);
                }
                stmt.bindLong(5, value.statCacheTime);
                final int _tmp;
                // Booleans are stored as integers: true binds 1 and false binds 0. getAllStats
                // turns any non-zero value back into true, so a stored 1 reads back as true.
                _tmp = value.uploadEnable ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.uploadSuccess ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                long d = System.currentTimeMillis() - start;
                if (d > 1717499097410L) {
                    System.out.println(d + "");
                }
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final long start = System.currentTimeMillis();
                StringDecoder.decode("");
                // Only the second decode result is used as the SQL; the delete-all statement binds
                // no parameters, so this text must need none.
                final String encode = StringDecoder.decode("");
                long d = System.currentTimeMillis() - start;
                if (d > 1717499097410L) {
                    System.out.println(d + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return encode;
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final long start = System.currentTimeMillis();
                StringDecoder.decode("");
                // deleteExpired binds no arguments, so whatever condition marks a row as expired
                // has to be contained entirely in this SQL text.
                final String encode = StringDecoder.decode("");
                long d = System.currentTimeMillis() - start;
                if (d > 1717499097410L) {
                    System.out.println(d + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return encode;
            }
        };
    }

    /**
     * Returns an empty list, since every Stat field handled here is a string, number or boolean
     * bound and read directly without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        final long start = System.currentTimeMillis();
        final List encode = Collections.emptyList();
        long d = System.currentTimeMillis() - start;
        if (d > 1717499097411L) {
            System.out.println(d + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return encode;
    }

    @Override
    public void insertStat(final Stat stat) {
        final long start = System.currentTimeMillis();
        // Fails fast when the calling thread is inside a suspending transaction, before any
        // transaction is opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStat.insert(stat);
            // Success is marked only after the insert returns. If insert throws, the catch ends
            // the transaction without this mark, which rolls it back, and then rethrows the
            // original error.
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            long d = System.currentTimeMillis() - start;
            if (d > 1717499097410L) {
                System.out.println(d + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw e;
        }
        // On the normal path, ending a transaction already marked successful commits the insert.
        __db.endTransaction();
        long d = System.currentTimeMillis() - start;
        if (d > 1717499097411L) {
            System.out.println(d + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void deleteAll() {
        final long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, and the finally block both ends
        // the transaction and releases the statement whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
            long d = System.currentTimeMillis() - start;
            if (d > 1717499097411L) {
                System.out.println(d + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    @Override
    public void deleteByIds(final List<String> ids) {
        final long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // The SQL is built as a decoded prefix, one placeholder per id and a decoded suffix.
        // appendPlaceholders separates them with commas, so three ids produce "?,?,?" and an empty
        // list produces no placeholders at all.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(StringDecoder.decode(""));
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on every call instead of being kept in a shared statement,
        // because the number of placeholders changes with the size of the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite parameters are 1-based. Ids are bound in list order, so the second id goes to
        // index 2, and a null entry is bound as NULL.
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction opens only after compiling and binding, so a failure in either throws
        // before any transaction exists to roll back.
        __db.beginTransaction();
        try {
            // A failure here is caught, the transaction is ended without a success mark so nothing
            // commits, and the error is rethrown.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            long d = System.currentTimeMillis() - start;
            if (d > 1717499097411L) {
                System.out.println(d + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }
        __db.endTransaction();
        long d = System.currentTimeMillis() - start;
        if (d > 1717499097411L) {
            System.out.println(d + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Builds, binds and runs its statement the same way deleteByIds does, using the same
     * StringDecoder calls for the prefix and suffix and the same rollback on failure.
     */
    @Override
    public void deleteByIdsQuietly(final List<String> ids) {
        final long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(StringDecoder.decode(""));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            long d = System.currentTimeMillis() - start;
            if (d > 1717499097411L) {
                System.out.println(d + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }
        __db.endTransaction();
        long d = System.currentTimeMillis() - start;
        if (d > 1717499097411L) {
            System.out.println(d + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void deleteExpired() {
        final long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // The shared statement is returned with release in the catch and again after a normal
        // commit, so neither path keeps it checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            __preparedStmtOfDeleteExpired.release(_stmt);
            long d = System.currentTimeMillis() - start;
            if (d > 1717499097411L) {
                System.out.println(d + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }
        __db.endTransaction();
        __preparedStmtOfDeleteExpired.release(_stmt);
        long d = System.currentTimeMillis() - start;
        if (d > 1717499097411L) {
            System.out.println(d + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int count() {
        final long start = System.currentTimeMillis();
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        int i = 0;
        // The query takes zero bind arguments, and the RoomSQLiteQuery comes from Room's pool, so
        // it must be released exactly once after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is not copied for sorting and has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final int _result;
        try {
            // Reads the first column of the first row as the count; an empty result returns 0, and
            // a single row holding 42 returns 42.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
        } catch (Throwable e) {
            // On failure the cursor is closed and the query is returned to the pool before
            // rethrowing, so neither is left open.
            _cursor.close();
            _statement.release();
            long d = System.currentTimeMillis() - start;
            if (d > 1717499097411L) {
                System.out.println(d + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw e;
        }
        _cursor.close();
        _statement.release();
        long d = System.currentTimeMillis() - start;
        if (d > 1717499097411L) {
            System.out.println(d + "");
        }
        for (; i < 10; i++) {
            // empty loop, no effect
        }
        return _result;
    }

    @Override
    public List<Stat> getAllStats() {
        final long start = System.currentTimeMillis();
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<Stat> _result;
        try {
            // Column indices are looked up by name once, before the loop. A missing column makes
            // getColumnIndexOrThrow throw, which goes through the catch, closes and releases, then
            // rethrows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            // The list is presized to the cursor's row count. An empty result still returns an
            // empty list, never null.
            _result = new ArrayList<Stat>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last.
            while (_cursor.moveToNext()) {
                final Stat _item;
                _item = new Stat();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Checking isNull first keeps SQL NULL as a Java null in every nullable text
                // field, matching how bindValues wrote them.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
                // Any non-zero stored value maps to true, which reverses the 1 or 0 encoding used
                // in bindValues.
                _item.uploadEnable = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
                _item.uploadSuccess = _tmp_1 != 0;
                _result.add(_item);
            }
        } catch (Throwable e) {
            _cursor.close();
            _statement.release();
            long d = System.currentTimeMillis() - start;
            if (d > 1717499097411L) {
                System.out.println(d + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw e;
        }
        // Normal-path cleanup. The list is fully built before the cursor closes, so the Stat
        // objects returned do not depend on the cursor.
        _cursor.close();
        _statement.release();
        long d = System.currentTimeMillis() - start;
        if (d > 1717499097411L) {
            System.out.println(d + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return _result;
    }
}
