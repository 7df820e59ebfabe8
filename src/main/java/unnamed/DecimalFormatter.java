package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Rounds a number half up to the given count of decimals. */
public final class DecimalFormatter {
    private DecimalFormatter() {
    }

    public static String format(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
