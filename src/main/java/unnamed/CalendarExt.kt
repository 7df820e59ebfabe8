package unnamed

import java.util.Calendar

/** The calendar's day as epoch millis: the start (midnight) of that day. */
fun Calendar.toMillis(): Long {
    val day = clone() as Calendar
    day.set(Calendar.HOUR_OF_DAY, 0)
    day.set(Calendar.MINUTE, 0)
    day.set(Calendar.SECOND, 0)
    day.set(Calendar.MILLISECOND, 0)
    return day.timeInMillis
}
