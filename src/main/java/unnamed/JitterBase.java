package unnamed;

/**
 * Places a point for a given position in the animation cycle, within the jitter's scale.
 */
public abstract class JitterBase {
    public abstract int getScale();

    public abstract void computeCoord(float positionInCycle, long value, int[] coordinatesPair);
}
