package unnamed;

/** Number helpers of the Wi-Fi list. */
public final class NumberUtil {
    private NumberUtil() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(double a, double b) {
        return Double.compare(a, b);
    }
}
