/*
 * Each test checks one small range, iterator, sequence, set, flow or matrix helper on fresh
 * values, so no test depends on another; runBlocking lets the flow test collect on the test
 * thread. The file-wide suppression lets the tests reach internal declarations such as MapBuilder
 * and optimizeReadOnlySet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Ranges, iterators, sequences, sets and flows copied from the Kotlin libraries. */
class KotlinRuntimeCopiesTest {

    @Test
    fun rangesAndProgressionsWalkTheirBoundsAndStep() {
        assertEquals(listOf(3L, 4L, 5L), LongRange(3, 5).toList())
        // LongRange(5, 1) is empty because its start passes its end, and as an empty range it
        // equals EMPTY.
        assertEquals(LongRange(5, 1), LongRange.EMPTY)
        assertTrue(LongRange(5, 1).isEmpty())
        // Step 3 from 'a' gives a, d, g; the next, j, passes 'h', so last is 'g', not the given
        // end.
        val chars = CharProgression('a', 'h', 3)
        assertEquals('g', chars.last)
        assertEquals(listOf('a', 'd', 'g'), chars.toList())
        val down = LongRangeIterator(10, 4, -3)
        assertEquals(listOf(10L, 7L, 4L), down.asSequence().toList())
    }

    @Test(expected = NoSuchElementException::class)
    fun arrayIteratorStopsAtTheEnd() {
        val it = ShortArrayIterator(shortArrayOf(7))
        assertEquals(7.toShort(), it.nextShort())
        assertFalse(it.hasNext())
        // The single element is spent, so this nextShort must throw for the test to pass.
        it.nextShort()
    }

    @Test
    fun unsignedBytesAndIndexedValues() {
        // The byte -1 reads back as 255u, its unsigned value.
        val bytes = UByteArray(byteArrayOf(-1, 1))
        assertEquals(listOf(255u.toUByte(), 1u.toUByte()), bytes.iterator().asSequence().toList())
        assertTrue(bytes.contains(255u.toUByte()))
        val indexed = IteratorFactoryIterable { listOf("x", "y").iterator() }.toList()
        assertEquals(listOf(IndexedValue(0, "x"), IndexedValue(1, "y")), indexed)
    }

    @Test
    fun versionCheckAcceptsEveryVersionFromOnePointFour() {
        assertTrue(VersionCheckKt.isSupported(KotlinVersion(2, 0)))
        assertFalse(VersionCheckKt.isSupported(KotlinVersion(1, 3)))
    }

    @Test
    fun filteringSequenceKeepsEveryMatchPastARejectedOne() {
        // 1 is rejected first; the filter must keep going past it to collect all three even
        // numbers.
        assertEquals(listOf(2, 4, 6), FilteringSequence(sequenceOf(1, 2, 3, 4, 5, 6)) { it % 2 == 0 }.toList())
    }

    @Test
    fun setsKeepOrderAndKeysViewWritesThrough() {
        // Duplicates collapse while first-insertion order is kept.
        assertEquals(listOf(3, 1, 2), linkedSetOf(3, 1, 3, 2).toList())
        assertEquals(setOf(9), setOf(9, 9).optimizeReadOnlySet())
        val map = kotlin.collections.builders.MapBuilder<String, Int>()
        map["a"] = 1
        map["b"] = 2
        val keys = KeysSet(map)
        // Removing through KeysSet deletes the map entry, so a second removal finds nothing and
        // returns false.
        assertTrue(keys.remove("a"))
        assertFalse(keys.remove("a"))
        assertEquals(setOf("b"), map.keys)
    }

    @Test
    fun flowBuildersEmitTheirValues() = runBlocking {
        assertEquals(listOf(5), FlowKt.flowOf(5).toList())
    }

    @Test(expected = RuntimeException::class)
    fun matrixMustHaveSixteenValues() {
        // Nine floats cannot fill a 4 by 4 matrix, so prepareMatrix must throw.
        FloatArray(9).prepareMatrix()
    }
}
