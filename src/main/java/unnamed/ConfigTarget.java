package unnamed;

/**
 * A target kept in a {@link ListenerRegistry}: transient ones and persistent ones are kept apart.
 */
public interface ConfigTarget<T> {
    boolean isTransient();
}
