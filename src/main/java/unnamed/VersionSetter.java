package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionSetter implements Function {
    public final int $newVersion;

    public VersionSetter(int $newVersion) {
        this.$newVersion = $newVersion;
    }

    @Override
    public final Object apply(Object obj) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setVersion$1(this.$newVersion, (SupportSQLiteDatabase) obj);
        return null;
    }
}
