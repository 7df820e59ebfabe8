/*
 * Immutable singly linked list in which each node holds one element, the rest of the list, and the
 * count of itself plus every node after it. Methods that change the list return new nodes and
 * share the unchanged tail, so existing lists stay as they were. A node with count zero ends every
 * chain, and reads walk the chain one node at a time through nodeAt and ElementIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PersistentList<E> implements Iterable<E> {
    /**
     * One shared empty node; empty() casts it to any element type, which works because it holds no
     * elements.
     */
    public static final PersistentList<Object> EMPTY = new PersistentList<>();
    public final int count;
    public final E head;
    public final PersistentList<E> tail;

    public PersistentList() {
        this.count = 0;
        this.head = null;
        this.tail = null;
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        // tail must be non-null. count is derived from it; for example, prepending to a
        // two-element list gives 3.
        this.count = 1 + tail.count;
    }

    static public <E> PersistentList<E> empty() {
        return (PersistentList<E>) EMPTY;
    }

    static public int sizeOf(PersistentList persistentList) {
        return persistentList.count;
    }

    public E get(int index) {
        // The bounds test accepts index == count, which reaches the end node; its iterator throws
        // NoSuchElementException, and that is rethrown as IndexOutOfBoundsException.
        if (index < 0 || index > count)
            throw new IndexOutOfBoundsException();

        try {
            return iteratorAt(index).next();
        } catch (NoSuchElementException e) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorAt(0);
    }

    public int size() {
        return count;
    }

    public final Iterator<E> iteratorAt(int startIndex) {
        return new ElementIterator<>(nodeAt(startIndex));
    }


    public final PersistentList<E> nodeAt(int index) {
        if (index < 0 || index > count)
            throw new IndexOutOfBoundsException();

        // Each call moves one node down, so index 2 returns tail.tail.
        return index == 0 ? this : tail.nodeAt(index - 1);
    }

    public final PersistentList<E> remove2(Object value) {
        if (count == 0)
            return this;

        // Only the first match is removed, and equals is called on the stored element.
        if (head.equals(value))
            return tail;

        PersistentList<E> result = tail.remove2(value);

        // An unchanged tail means no match was found, so this same node is returned instead of a
        // copy.
        if (result == tail)
            return this;

        return new PersistentList<>(head, result);
    }

    public PersistentList<E> prepend(E value) {
        return new PersistentList<>(value, this);
    }

    public PersistentList<E> removeAt(int index) {
        get(index); // throws for an index outside the list
        // Nodes before the index are copied, and the part after it is shared.
        return index == 0 ? tail : new PersistentList<>(head, tail.removeAt(index - 1));
    }

    public static class ElementIterator<E> implements Iterator<E> {
        public PersistentList<E> node;

        public ElementIterator(PersistentList<E> node) {
            this.node = node;
        }

        // The empty node at the end of the chain has a size of zero.
        @Override
        public boolean hasNext() {
            return sizeOf(node) > 0;
        }

        @Override
        public E next() {
            if (!hasNext())
                throw new NoSuchElementException();
            PersistentList<E> node = this.node;
            E result = node.head;
            this.node = node.tail;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }


}
