package unnamed;

/** Number helpers of the Wi-Fi list. */
public final class NumberUtil {
    private NumberUtil() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
