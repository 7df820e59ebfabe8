package unnamed;

/**
 * The clock the stats code stamps its events with.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
