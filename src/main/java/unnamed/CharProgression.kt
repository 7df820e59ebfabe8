/*
 * Wraps the standard CharProgression, rejecting unusable steps up front and snapping the last
 * element onto the step grid. Each call to iterator() rebuilds a standard progression from first,
 * last and step.
 */
package unnamed

public open class CharProgression(start: Char, endInclusive: Char, step: Int) : Iterable<Char> {

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    val first: Char = start

    // Last element actually reached when stepping from start towards endInclusive
    val last: Char = kotlin.ranges.CharProgression.fromClosedRange(start, endInclusive, step).last

    val step: Int = step

    /**
     * Because last is already on the step grid, the iteration stops there; for example, 'a' to 'e'
     * with step 3 gives last 'd' and yields 'a' then 'd'.
     */
    override operator fun iterator(): CharIterator = kotlin.ranges.CharProgression.fromClosedRange(first, last, step).iterator()

    companion object
}
