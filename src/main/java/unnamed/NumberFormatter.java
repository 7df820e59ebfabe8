package unnamed;

import java.util.Locale;

/** Formats a number compactly with four significant digits, as {@link Stopwatch#toString()} shows it. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(double value) {
        return String.format(Locale.ROOT, "%.4g", value);
    }
}
