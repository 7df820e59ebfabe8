package unnamed;

/**
 * ExoPlayer's old video listener shape: the deprecated size callback whose default body
 * LegacyOps.noopUpdate holds.
 */
public interface Receiver {
    @Deprecated
    void noopUpdate(int first, int second, int third, float value);
}
