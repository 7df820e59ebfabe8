/*
 * Iterates a sequence that starts at the given value: each next returns the current value, and
 * computeNext derives the following one from it. A null value ends the iteration, so a null start
 * gives an empty iterator.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.NoSuchElementException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class SingletonIterator<T> extends UnmodifiableIterator<T> {
	

	@NullableDecl
	public T value;

	public SingletonIterator(@NullableDecl T value) {
		this.value = value;
	}

	@Override
	public final boolean hasNext() {
		return value != null;
	}

	@Override
	public final T next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		try {
			return value;
		}
		finally
		{
			// The finally block runs after the current value has been taken as the result, so next
			// returns the old value while value advances; computeNext returning null makes hasNext
			// false.
			value = computeNext(value);
		}
	}

	

	@NullableDecl
	public abstract T computeNext(T previous);
}
