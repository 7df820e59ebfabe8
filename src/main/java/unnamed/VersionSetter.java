/*
 * Function that sets a SQLite database's version to the captured number. Its argument must be a
 * SupportSQLiteDatabase, or the cast fails, and it always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionSetter implements Function {
    public final int $newVersion;

    public VersionSetter(int $newVersion) {
        this.$newVersion = $newVersion;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setVersion(this.$newVersion);
        return null;
    }
}
