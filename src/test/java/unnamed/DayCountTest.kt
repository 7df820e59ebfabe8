/*
 * Checks DateDiffUtils' whole-day counts and TimeUtil's day bounds against dates built from
 * today's Calendar. daysUntil and daysSince are expected to be each other's negation, and a day's
 * end is expected one millisecond short of the next day's start.
 */
package unnamed

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class DayCountTest {

    /** The edit dialog's date picker writes the month and day unpadded. */
    private fun dayFromToday(days: Int): String = Calendar.getInstance().run {
        // Calendar.MONTH counts from 0, hence the + 1 below; for example, the ninth of March 2024
        // gives "2024-3-9".
        add(Calendar.DAY_OF_MONTH, days)
        "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DAY_OF_MONTH)}"
    }

    @Test
    fun daysUntilAndSinceCountWholeDaysFromToday() {
        assertEquals(listOf(45L, -45L), listOf(DateDiffUtils.daysUntil(dayFromToday(45)), DateDiffUtils.daysSince(dayFromToday(45))))
        // 400 days back crosses at least one year boundary, so the count cannot rest on the day of
        // the year alone.
        assertEquals(listOf(-400L, 400L), listOf(DateDiffUtils.daysUntil(dayFromToday(-400)), DateDiffUtils.daysSince(dayFromToday(-400))))
        assertEquals(0L, DateDiffUtils.daysUntil(TimeUtil.getCurrentDate()))
    }

    @Test
    fun dayBoundsAndTheWeekdaySuffixTheEditDialogStrips() {
        val date = "2024-3-9"
        // 24 × 3600 × 1000 − 1 = 86_399_999 ms: the end timestamp is the last millisecond of the
        // same day.
        assertEquals(24 * 3600 * 1000L - 1, TimeUtil.getEndTimestamp(date) - TimeUtil.getStartTimestamp(date))
        assertEquals(0, Calendar.getInstance().apply { timeInMillis = TimeUtil.getStartTimestamp(date) }.get(Calendar.HOUR_OF_DAY))
        val withWeekday = TimeUtil.getCurrentDateTimeWithDayOfWeek()
        // The weekday suffix is three characters; without it the rest must equal the plain current
        // date.
        assertEquals(TimeUtil.getCurrentDate(), withWeekday.substring(0, withWeekday.length - 3))
    }
}
