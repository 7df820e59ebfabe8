package unnamed

/**
 * Calls the factory anew for each iteration and pairs every element with its zero-based position.
 */
internal class IteratorFactoryIterable<T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return iteratorFactory().withIndex()
    }
}
