/*
 * Wraps one SQL statement and its bind arguments as an androidx Function whose apply runs them on
 * a SupportSQLiteDatabase and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlExecFunction implements Function {
    public final String sql;
    public final Object[] bindArgs;
    public SqlExecFunction(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }
    @Override
    public final Object apply(Object input) {
        ((SupportSQLiteDatabase) input).execSQL(sql, bindArgs);
        return null;
    }
}
