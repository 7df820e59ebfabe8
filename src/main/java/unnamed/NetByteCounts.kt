/*
 * Holds four Long counters, Wi-Fi and mobile for a day and a month, with a labelled toString.
 */
package unnamed

data class NetByteCounts(
    val wifiDay: Long,
    val mobileDay: Long,
    val wifiMonth: Long,
    val mobileMonth: Long
) {
    override fun toString(): String =
        "NetByte(wifiDay=$wifiDay, mobileDay=$mobileDay, wifiMonth=$wifiMonth, mobileMonth=$mobileMonth)"
}
