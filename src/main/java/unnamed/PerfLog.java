/*
 * Time-measuring print helpers that share one pattern. Each method reads the clock twice in a row
 * and prints the difference followed by "ms)" only when that difference exceeds the fixed
 * threshold. The methods keep no state and do not depend on each other, so they can be called in
 * any order.
 */
package unnamed;

public final class PerfLog {
    /**
     * Its body does exactly what the others do; the two flags and two long values are accepted
     * without changing what gets measured or printed.
     */
    public static void logElapsedWithFlags(Host host, boolean flag, boolean secondFlag, long value, long secondValue) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103236L) {
         System.out.println(elapsed + "ms)");
      }

   }
    public static void logElapsedA(Host host) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103236L) {
         System.out.println(elapsed + "ms)");
      }

   }


    public static void logElapsedB(Host host) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103236L) {
         System.out.println(elapsed + "ms)");
      }

   }
    public static void logElapsedC(Host host) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103236L) {
         System.out.println(elapsed + "ms)");
      }

   }


    /**
     * Measures and prints exactly as the methods without a code and tag do.
     */
    public static void logElapsedWithTag(Host host, int code, String tag) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103236L) {
         System.out.println(elapsed + "ms)");
      }

   }
    public static void logElapsedD(Host host) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103236L) {
         System.out.println(elapsed + "ms)");
      }

   }
}
