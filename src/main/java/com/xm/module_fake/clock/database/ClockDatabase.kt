/*
 * Room database holding only the ClockBean table at schema version 1, reached through clockDao().
 */
package com.xm.module_fake.clock.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ClockBean::class], version = 1, exportSchema = false)
abstract class ClockDatabase : RoomDatabase() {
    abstract fun clockDao(): ClockDao
}
