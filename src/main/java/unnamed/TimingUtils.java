/*
 * Four helpers share one body: they read the clock twice in a row and print the difference with an
 * "ms)" suffix to standard output only when it exceeds a fixed long threshold. The helpers differ
 * only in the type and name of their second parameter.
 */
package unnamed;

public final class TimingUtils {

    public static void logElapsedTime(PlayListener listener, AdLoadResult result) {
        long sysCurrentTime = ((long) 1717499103249L);
        long startTime = System.currentTimeMillis();
        // elapsed spans only the two back-to-back currentTimeMillis calls and no work done by a
        // caller.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > sysCurrentTime) {
            // An elapsed value of 5 would print as "5ms)".
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logElapsedTimeWithId(PlayListener listener, int value) {
        long sysCurrentTime = ((long) 1717499103249L);
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > sysCurrentTime) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logElapsedTimeWithCount(PlayListener listener, int count) {
        long sysCurrentTime = ((long) 1717499103249L);
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > sysCurrentTime) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Same steps and threshold as logElapsedTime; the printed text holds only the elapsed
     * milliseconds.
     */
    public static void logElapsedTimeWithIndex(PlayListener listener, int index) {
        long sysCurrentTime = ((long) 1717499103249L);
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > sysCurrentTime) {
            System.out.println(elapsed + "ms)");
        }
    }
}
