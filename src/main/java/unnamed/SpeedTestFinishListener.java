package unnamed;

/** Told when a speed test is over. */
public interface SpeedTestFinishListener {
    void onFinish();
}
