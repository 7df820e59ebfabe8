package unnamed;

/**
 * A clock that tells the current time in its own unit.
 */
public abstract class TimeSource {
    public abstract long now();
}
