package unnamed

import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Whole days between today and a "yyyy-MM-dd" date (month and day may be unpadded). */
object DateDiffUtils {

    /** Days from today until the date; negative once it has passed. */
    fun daysUntil(date: String): Long = daysBetween(TimeUtil.dayStart(TimeUtil.getCurrentDate()), TimeUtil.dayStart(date))

    /** Days from the date until today; negative while it lies ahead. */
    fun daysSince(date: String): Long = -daysUntil(date)

    // Rounded, so a day of 23 or 25 hours (daylight saving) still counts as one.
    private fun daysBetween(from: Calendar, to: Calendar): Long =
        Math.round((to.timeInMillis - from.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble())
}
