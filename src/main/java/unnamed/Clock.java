/*
 * Server-aligned clock. setTime stores the difference between server time and device time, and now
 * adds that difference to the device clock. Day comparisons use the device's default calendar and
 * time zone.
 */
package unnamed;

import java.util.Calendar;

/**
 * 服务器时间：登录时取得服务器时间，按与本机的时差计算当前时间；按自然日比较两个时间
 */
public final class Clock {

    /**
     * Stays 0 until a positive server time arrives, so now() equals device time before then. For
     * example, a server 1000 ms ahead gives an offset of 1000.
     */
    private static long offset;

    private Clock() {
    }

    public static void setTime(long serverTime) {
        // Zero or negative server times are ignored, and the previous offset is kept.
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long now() {
        return System.currentTimeMillis() + offset;
    }

    /** 两个时间是否在同一天 */
    public static boolean isSamePeriod(long time, long other) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(other);
        // Comparing the year as well as the day of year keeps the same date in different years
        // apart.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** 记录时间是否仍在当天（不在当天时当天计数重新开始） */
    public static boolean isExpired(long now, long recordTime) {
        return isSamePeriod(now, recordTime);
    }

    public static boolean isWithin(long lastTime, long now) {
        return isSamePeriod(lastTime, now);
    }
}
