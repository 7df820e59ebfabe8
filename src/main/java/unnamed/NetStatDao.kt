/*
 * Room access to net_stat rows: an inclusive time-window query filtered by type, and a single-row
 * insert.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NetStatDao {

    @Query("SELECT * FROM net_stat WHERE timestamp >= :from and timestamp <= :end AND type == :type")
    fun queryByTimeAndType(from: Long, end: Long, type: Int): List<NetStat>

    @Insert
    fun insert(netBO: NetStat)
}
