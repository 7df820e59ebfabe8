/*
 * Lazily yields only the elements of the wrapped sequence that pass the predicate. Each iterator()
 * call opens a new source iterator and keeps a one-element look-ahead that hasNext and next share.
 */
package unnamed

public class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val iterator = sequence.iterator()
            var nextItem: T? = null
            var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
            
            // Skips the elements that fail the predicate up to the next one that passes it.
            fun calculateNext() {
                // Each source element is tested at most once; with source 1,2,3,4 and an
                // even-number predicate, the first search reads 1 and 2 and caches 2.
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item)) {
                        nextItem = item
                        nextState = 1
                        return
                    }
                }
                nextState = 0
            }
            
            override fun hasNext(): Boolean {
                if (nextState == -1)
                    calculateNext()
                return nextState == 1
            }
            
            override fun next(): T {
                if (nextState == -1)
                    calculateNext()
                if (nextState == 0)
                    throw NoSuchElementException()
                val result = nextItem
                @Suppress("UNCHECKED_CAST")
                nextItem = null
                // Resetting to unknown makes the next hasNext or next search again instead of
                // returning the same item twice.
                nextState = -1
                return result as T
            }
        }
    }
}
