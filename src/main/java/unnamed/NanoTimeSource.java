/*
 * A singleton TimeSource whose now() reads the monotonic System.nanoTime clock.
 */
package unnamed;

public final class NanoTimeSource extends TimeSource {

    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    @Override
    public long now() {
        return System.nanoTime();
    }
}
