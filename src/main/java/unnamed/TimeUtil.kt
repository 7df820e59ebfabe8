package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Today's date and time in the forms the day-clock shows and stores ("yyyy-MM-dd", "yyyy-MM-dd-周一"). */
object TimeUtil {
    private const val DATE_PATTERN = "yyyy-MM-dd"
    private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** The clock the stats code stamps its events with. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    fun getCurrentDate(): String = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Calendar.getInstance().time)

    fun getCurrentDateTimeWithDayOfWeek(): String =
        getCurrentDate() + "-" + WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

    /** Days of this year so far, today included. */
    fun getDayCount(): Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    /** The hour as a clock shows it: two digits ("04"). */
    fun getHours(): String = "%02d".format(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))

    /** The minute as a clock shows it: two digits ("02"). */
    fun getMinutes(): String = "%02d".format(Calendar.getInstance().get(Calendar.MINUTE))

    /** Milliseconds of 00:00:00.000 of the given "yyyy-MM-dd" day. */
    fun getStartTimestamp(date: String): Long = dayStart(date).timeInMillis

    /** Milliseconds of 23:59:59.999 of the given "yyyy-MM-dd" day. */
    fun getEndTimestamp(date: String): Long = dayStart(date).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis - 1

    internal fun dayStart(date: String): Calendar = Calendar.getInstance().apply {
        time = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date)!!
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
