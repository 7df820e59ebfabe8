/*
 * Parses text to doubles and formats numbers with the default locale's NumberFormat. Minimum and
 * maximum fraction digits are set equal, so the output shows exactly that many decimals.
 */
package unnamed

import java.math.RoundingMode
import java.text.NumberFormat

object NumberFormatUtils {

    @JvmStatic
    fun parseDoubleSafe(text: String?): Double = try {
        if (!text.isNullOrEmpty()) text.toDouble() else 0.0
    } catch (_: Exception) {
        0.0
    }

    @JvmStatic
    fun formatFloat(value: Float, fractionalDigits: Int, roundingMode: RoundingMode, groupingUsed: Boolean): String {
        val fmt = NumberFormat.getInstance()
        fmt.isGroupingUsed = groupingUsed
        fmt.minimumFractionDigits = fractionalDigits
        fmt.maximumFractionDigits = fractionalDigits
        fmt.roundingMode = roundingMode
        return fmt.format(value)
    }

    /**
     * With the defaults, formatDouble(1.25, 1) rounds half up to 1.3, uses the locale's decimal
     * mark and applies no grouping.
     */
    @JvmStatic
    fun formatDouble(
        value: Double,
        fractionalDigits: Int,
        roundingMode: RoundingMode = RoundingMode.HALF_UP,
        groupingUsed: Boolean = false,
    ): String {
        val fmt = NumberFormat.getInstance()
        fmt.isGroupingUsed = groupingUsed
        fmt.minimumFractionDigits = fractionalDigits
        fmt.maximumFractionDigits = fractionalDigits
        fmt.roundingMode = roundingMode
        return fmt.format(value)
    }
}
