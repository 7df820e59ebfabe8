/*
 * Yields a point whose first coordinate is a random offset in [-300, 300) fixed per instance, and
 * whose second is the cycle position times a random scale in [0, 800).
 */
package unnamed;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public class RandomJitter extends JitterBase {

    public int scale;
    public final int offset;
    public int getOffset() { return offset; }

    public RandomJitter() {

        scale = Random.Default.nextInt(800);

        offset = Random.Default.nextInt(-300, 300);
    }

    @Override
    public int getScale() {
        return scale;
    }

    @Override
    public void computeCoord(float positionInCycle, long value, @NotNull int[] coordinatesPair) {
        Preconditions2.checkNotNull(coordinatesPair, "outCoord");

        // Example: scale 400 and position 0.5 give 200; the cast truncates toward zero.
        float i = positionInCycle * getScale();
        coordinatesPair[0] = getOffset();
        coordinatesPair[1] = (int) i;
    }
}
