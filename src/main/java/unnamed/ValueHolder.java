/*
 * Abstract wrapper around one final value from which equality, hash code and string form all
 * derive. Two holders, even of different subclasses, are equal when Preconditions2.areEqual
 * accepts their values. Subclasses supply createFetcher, which builds a KotlinType from a Node.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 值的持有类。
 */
public abstract class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    @NotNull
    public abstract KotlinType createFetcher(@NotNull Node node);

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!Preconditions2.areEqual(this.getValue(), o instanceof ValueHolder ? ((ValueHolder<?>) o).getValue() : null)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object value = this.getValue();
        return value != null ? value.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return String.valueOf(this.getValue());
    }
}
