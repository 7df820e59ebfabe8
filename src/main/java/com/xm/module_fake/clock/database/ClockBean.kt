package com.xm.module_fake.clock.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One day-clock: a countdown (days until a date) or a memory (days since a date), with the colours
 * and picture of its card. A colour of -2 means "use the default".
 */
@Entity(tableName = "clock")
data class ClockBean(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var name: String = "",
    var isCountDown: Boolean = true,
    var time: String = "",
    var goneTime: String = "",
    var backgroundRes: Int = 0,
    var backgroundColor: Int = -2,
    var textColor: Int = -2
) : Serializable
