/*
 * Iterates a ShortArray in order; reading past the end throws NoSuchElementException instead of an
 * index error.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator(@JvmField val array: ShortArray) : ShortIterator() {

    @JvmField
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment so index stays at array.size and hasNext keeps returning
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
