package unnamed;

/** Splits a speed in bytes per second into a shown value (one decimal) and its unit. */
public final class ByteSizeFormatter {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    private ByteSizeFormatter() {
    }

    public static String[] format(long bytesPerSecond) {
        double value = Math.max(0, bytesPerSecond);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new String[]{DecimalFormatter.format(value, 1), UNITS[unit]};
    }
}
