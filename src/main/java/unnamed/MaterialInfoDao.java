/*
 * Room data-access interface for MaterialInfo rows tagged with the day of the year they were
 * inserted. It lets callers save rows, read one day's rows and delete the rows of all other days.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyridor.yun.major.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

@Dao
public interface MaterialInfoDao {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MaterialInfo info);

    /**
     * Only the day of the year is matched, so rows from the same day in different years are
     * returned together.
     */
    @Query("SELECT * FROM table_material_info WHERE insert_day_in_year= :dayInYear")
    List<MaterialInfo> getByDayInYear(int dayInYear);

    /**
     * Returns the number of rows deleted; passing today's day keeps only today's rows.
     */
    @Query("DELETE FROM table_material_info WHERE insert_day_in_year != :dayInYear")
    int deleteExceptDay(int dayInYear);
}
