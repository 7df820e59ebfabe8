/*
 * Iterates longs from first toward last by step and stops once last itself is returned. For first
 * 1, last 5 and step 2 it yields 1, 3, 5, and a range pointing against the step yields nothing.
 */
package unnamed

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, val step: Long) : LongIterator() {
    val last = last
    var hasRemaining: Boolean

    init {
        hasRemaining = if (step > 0) first <= last else first >= last
    }

    var next: Long = if (hasRemaining) first else last

    override fun hasNext(): Boolean = hasRemaining

    override fun nextLong(): Long {
        val value = next
        if (value == last) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value
    }
}
