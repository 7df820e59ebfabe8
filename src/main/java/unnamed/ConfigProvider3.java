package unnamed;

/**
 * Marks the key under which a config type of type T is known.
 */
public interface ConfigProvider3<T> {
}
