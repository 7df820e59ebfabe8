package com.cyridor.yun.major.adcore.ad.material.repo.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One ad material kept for the day of the year it was stored on (read and purged by that day in MaterialInfoDao).
 */
@Entity(tableName = "table_material_info")
public class MaterialInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "insert_day_in_year")
    public int insertDayInYear;
}
