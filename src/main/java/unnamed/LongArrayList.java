/*
 * A growable list of primitive longs backed by an array whose first size slots hold the values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public long[] elements;

    public LongArrayList() {
        this(32);
    }

    public LongArrayList(int initialCapacity) {
        elements = new long[initialCapacity];
    }
    public long[] toArray() {
        return Arrays.copyOf(elements, size);
    }

    public int getSize() {
        return size;
    }

    public long get(int index) {
        // Checks against size rather than capacity, so unused slots can't be read.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return elements[index];
    }

    public void add(long value) {
        if (size == elements.length) {
            // Capacity doubles when the array is full, so the default 32 slots become 64 on the
            // 33rd add.
            elements = Arrays.copyOf(elements, 2 * size);
        }
        elements[size++] = value;
    }
}
