package unnamed;

import java.util.Calendar;

/**
 * The server's clock: the login answer hands over the server time, and "now" follows it from then on.
 */
public final class Clock {
    private static volatile long offset;

    private Clock() {
    }

    /** Takes the server's current time (0: unknown, the device clock stays). */
    public static void setTime(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long now() {
        return System.currentTimeMillis() + offset;
    }

    /** Whether both times fall on the same calendar day. */
    public static boolean isWithin(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
