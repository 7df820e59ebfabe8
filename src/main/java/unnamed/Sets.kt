/*
 * Set factories; the suppression lets linkedSetOf use the library-internal mapCapacity to presize
 * its insertion-ordered set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.LinkedHashSet

public fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()

public fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()
/**
 * Shrinks size 0 to the empty set and size 1 to a new one-element set, and returns larger sets as
 * they are.
 */
public fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    0 -> emptySet()
    1 -> setOf(iterator().next())
    else -> this
}

fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T> = elements.toCollection(LinkedHashSet(kotlin.collections.mapCapacity(elements.size)))
