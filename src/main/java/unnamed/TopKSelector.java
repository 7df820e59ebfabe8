/*
 * Keeps the k smallest elements of a stream, by the comparator, in a buffer of 2k slots. add fills
 * the first k slots while tracking the largest kept element as threshold. After that it appends
 * only elements below threshold, and when 2k slots are used trim runs a quickselect, through
 * partition and swap, to move the k smallest to the front and recompute threshold. getSorted sorts
 * the buffer, cuts it to k and returns an unmodifiable copy.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

import com.google.common.annotations.GwtCompatible;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class TopKSelector<T> {
    public final int k;
    public final Comparator<? super T> comparator;
    public final T[] buffer;
    public int bufferSize;

    @NullableDecl
    public T threshold;

    public static <T> TopKSelector<T> of(int top, Comparator<? super T> comp) {
        return new TopKSelector<>(comp, top);
    }

    public TopKSelector(Comparator<? super T> comp, int capacity) {
        this.comparator = Preconditions.checkNotNull(comp, "comparator");
        this.k = capacity;
        // This check runs before the array is allocated, so a negative k fails with
        // IllegalArgumentException rather than an array size error.
        Preconditions.checkArgument(capacity >= 0, "k must be nonnegative, was %s", capacity);
        @SuppressWarnings("unchecked")
        T[] arr = (T[]) new Object[capacity * 2];
        this.buffer = arr;
        this.bufferSize = 0;
        this.threshold = null;
    }

    public void add(@NullableDecl T elem) {
        // With k = 0 nothing is stored, and getSorted returns an empty list.
        if (k == 0) {
            return;
        }
        if (bufferSize == 0) {
            buffer[0] = elem;
            threshold = elem;
            bufferSize = 1;
            return;
        }
        if (bufferSize < k) {
            buffer[bufferSize++] = elem;
            if (comparator.compare(elem, threshold) > 0) {
                threshold = elem;
            }
            return;
        }
        // Elements equal to threshold are rejected. Nulls are passed to the comparator, which must
        // accept them.
        if (comparator.compare(elem, threshold) < 0) {
            buffer[bufferSize++] = elem;
            if (bufferSize == 2 * k) {
                trim();
            }
        }
    }

    public void addAll(Iterator<? extends T> iter) {
        while (iter.hasNext()) {
            T elem = iter.next();
            add(elem);
        }
    }

    public List<T> getSorted() {
        Arrays.sort(buffer, 0, bufferSize, comparator);
        // Cuts only when more than k elements are buffered; after sorting, buffer[k - 1] is the
        // largest kept, so it becomes the new threshold and the tail is cleared.
        if (bufferSize > k) {
            Arrays.fill(buffer, k, buffer.length, null);
            bufferSize = k;
            threshold = buffer[k - 1];
        }
        @SuppressWarnings("unchecked")
        T[] arr = (T[]) Arrays.copyOf(buffer, bufferSize);

        return Collections.unmodifiableList(Arrays.asList(arr));
    }

    // Quickselect so that the k smallest elements end up at the front of the buffer
    public final void trim() {
        int lowerBound = 0;
        int upperBound = 2 * k - 1;
        int minIndex = 0;
        // Caps the quickselect at three times ceil(log2(2k - 1)) rounds, for example 9 for k = 4,
        // then sorts the remaining window instead.
        int maxIterations = 3 * IntMath.log2(2 * k - 1, RoundingMode.CEILING);
        int iterationCount = 0;
        while (lowerBound < upperBound) {
            int pivotIndex = (upperBound + lowerBound + 1) >>> 1;
            int position = partition(lowerBound, upperBound, pivotIndex);
            // position == k means slots 0..k-1 all hold elements below the pivot at k, so the
            // front is done; otherwise the window narrows to the side that contains index k.
            if (position > k) {
                upperBound = position - 1;
            } else {
                if (position >= k) {
                    break;
                }
                // lowerBound + 1 guarantees progress when the pivot lands at the left edge.
                // minIndex marks the last pivot placed below k; everything to its left is smaller,
                // so the threshold scan starts there.
                lowerBound = Math.max(position, lowerBound + 1);
                minIndex = position;
            }
            iterationCount++;
            if (iterationCount >= maxIterations) {
                Arrays.sort(buffer, lowerBound, upperBound + 1, comparator);
                break;
            }
        }
        bufferSize = k;
        threshold = buffer[minIndex];
        for (int i = minIndex + 1; i < k; i++) {
            if (comparator.compare(buffer[i], threshold) > 0) {
                threshold = buffer[i];
            }
        }
    }

    /**
     * Lomuto partition over buffer[left..right]. The pivot is parked at right, strictly smaller
     * elements are swapped to the front, and the pivot lands at storeIndex, which is returned. For
     * example, [3, 1, 2] with pivot 2 becomes [1, 2, 3] and returns 1.
     */
    public final int partition(int left, int right, int pivotIndex) {
        T pivotValue = buffer[pivotIndex];
        buffer[pivotIndex] = buffer[right];
        int storeIndex = left;
        for (int i = left; i < right; i++) {
            if (comparator.compare(buffer[i], pivotValue) < 0) {
                swap(storeIndex, i);
                storeIndex++;
            }
        }
        buffer[right] = buffer[storeIndex];
        buffer[storeIndex] = pivotValue;
        return storeIndex;
    }

    public final void swap(int i, int j) {
        T tmp = buffer[i];
        buffer[i] = buffer[j];
        buffer[j] = tmp;
    }
}
