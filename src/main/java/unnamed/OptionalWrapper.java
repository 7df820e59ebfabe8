package unnamed;

import java.util.function.Function;

/** A value that may be null, mapped without null checks at each step. */
public final class OptionalWrapper<T> {
    private final T value;

    private OptionalWrapper(T value) {
        this.value = value;
    }

    public static <T> OptionalWrapper<T> ofNullable(T value) {
        return new OptionalWrapper<>(value);
    }

    public <R> OptionalWrapper<R> map(Function<? super T, ? extends R> mapper) {
        return new OptionalWrapper<>(value == null ? null : mapper.apply(value));
    }

    public T orNull() {
        return value;
    }
}
