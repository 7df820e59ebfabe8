package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One traffic record of table net_stat: bytes of one network [type] counted at [timestamp]. */
@Entity(tableName = "net_stat")
data class NetStat(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val timestamp: Long,
    val type: Int,
    val bytes: Long
)
