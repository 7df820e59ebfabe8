/*
 * Small Char helpers for whitespace, digit value and radix range.
 */
package unnamed

import kotlin.PublishedApi

/**
 * Also true for Unicode space characters such as the no-break space, which Character.isWhitespace
 * rejects.
 */
inline fun Char.isWhitespace(): Boolean = Character.isWhitespace(this.toInt()) || Character.isSpaceChar(
    this.toInt()
)

public inline fun Char.digitOf(radix: Int): Int = Character.digit(this.toInt(), radix)

@PublishedApi
internal fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    return radix
}
