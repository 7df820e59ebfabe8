/*
 * Declares the Room queries for the clock table. They read clocks of one kind as LiveData, fetch
 * one clock by id, and insert, update or delete a clock.
 */
package com.xm.module_fake.clock.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ClockDao {

    @Query("SELECT * FROM clock WHERE isCountDown = :isCountDown")
    LiveData<List<ClockBean>> getClocksByType(boolean isCountDown);

    /**
     * Both shortcuts pass a fixed flag to getClocksByType, which Room stores and compares as 1 or
     * 0.
     */
    default LiveData<List<ClockBean>> getCountdownClocks() {
        return getClocksByType(true);
    }

    default LiveData<List<ClockBean>> getMemoryClocks() {
        return getClocksByType(false);
    }

    @Query("SELECT * FROM clock WHERE id = :id")
    ClockBean getClockById(int id);

    /**
     * REPLACE means an insert whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ClockBean clock);

    @Update
    void update(ClockBean clock);

    @Delete
    void delete(ClockBean clock);
}
