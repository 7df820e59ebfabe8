package unnamed;

/**
 * Tells a serializer which classes to pass over, and serializes an object as the given class once it knows it
 * (null while it does not).
 */
public interface SerializerCallback<T> {
    boolean shouldSkip(Class<?> type);

    T serialize(Object object, Class<?> type);
}
