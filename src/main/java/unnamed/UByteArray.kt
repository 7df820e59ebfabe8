/*
 * Wraps a ByteArray as a read-only collection of unsigned bytes. Each byte is converted on lookup
 * and during iteration, and the stored bits stay unchanged, so a signed -1 reads as 255.
 */
package unnamed

@kotlin.ExperimentalUnsignedTypes
@kotlin.SinceKotlin("1.3")
@kotlin.jvm.JvmInline
public value class UByteArray(public val storage: ByteArray) : Collection<kotlin.UByte> {
    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Converting the UByte back to Byte keeps the bit pattern, so 255u matches a stored -1.
     */
    override fun contains(element: kotlin.UByte): Boolean = storage.contains(element.toByte())

    override fun containsAll(elements: Collection<kotlin.UByte>): Boolean = elements.all { contains(it) }

    override fun iterator(): Iterator<kotlin.UByte> {
        return ByteArrayIterator(storage)
    }

    public class ByteArrayIterator(private val array: ByteArray) : Iterator<kotlin.UByte> {
        private var index: Int = 0
        override public fun hasNext(): Boolean {
            return index < array.size
        }
        override fun next(): kotlin.UByte {
            val index = index
            if (index < array.size) {
                this.index = index + 1
                return array.get(index).toUByte()
            }
            // Past the end, the message carries the out-of-range index, for example 3 for a
            // three-byte array.
            throw NoSuchElementException(index.toString())
        }
    }
}
