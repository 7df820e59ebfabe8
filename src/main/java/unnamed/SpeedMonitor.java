/*
 * start() records the device-wide received and sent byte totals and posts a tick to the main
 * looper. Each tick measures the change since the previous tick for progress, then reposts itself
 * until the summed intervals reach delay. At that point it compares against the start totals to
 * produce the final result. stop() removes the pending tick, and the running flag turns away any
 * late one.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

/**
 * Measures the network speed from the bytes the device receives and sends: every interval it
 * reports the download and upload speed (bytes per second) of that tick; when the test time
 * (delay) is over it reports the average of the test and hands the average download speed to
 * the callback. -1 for both speeds, and a null result, mean the device gives no traffic counts.
 */
public final class SpeedMonitor {

    public interface Listener2 {
        void onStart();

        void onProgress(long downloadSpeed, long uploadSpeed);

        void onComplete(long downloadSpeed, long uploadSpeed);
    }

    public interface SpeedListener {
        void onResult(String result);
    }

    /**
     * Uses the main looper, so every Listener2 and SpeedListener call happens on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SpeedListener callback;
    private final Listener2 listener;
    private final long interval;
    private final long delay;
    private long startRx;
    private long startTx;
    private long lastRx;
    private long lastTx;
    private long elapsed;
    private boolean running;

    /**
     * A single Runnable instance, so that removeCallbacks(tick) in stop() removes exactly what was
     * posted.
     */
    private final Runnable tick = this::onTick;

    SpeedMonitor(Builder builder) {
        this.callback = builder.callback;
        this.listener = builder.listener;
        this.interval = builder.interval;
        this.delay = builder.delay;
    }

    public void start() {
        // Stopping first keeps a repeated start() from leaving two tick chains running.
        stop();
        running = true;
        elapsed = 0;
        startRx = lastRx = TrafficStats.getTotalRxBytes();
        startTx = lastTx = TrafficStats.getTotalTxBytes();
        if (listener != null) {
            listener.onStart();
        }
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void onTick() {
        if (!running) {
            return;
        }
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        // If either counter is unsupported, both speeds are reported as -1, in progress and in the
        // final result alike.
        boolean unsupported = rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED;
        // elapsed adds up planned intervals, not measured time, so a late tick still counts as one
        // interval.
        elapsed += interval;
        if (listener != null) {
            if (unsupported) {
                listener.onProgress(-1, -1);
            } else {
                listener.onProgress(perSecond(rx - lastRx, interval), perSecond(tx - lastTx, interval));
            }
        }
        // The last totals advance on every tick, so the next progress value covers one interval
        // only.
        lastRx = rx;
        lastTx = tx;
        // With the defaults of 1000 and 10000 ms, the tenth tick brings elapsed to 10000, which is
        // not below delay, so the test finishes. With a delay of 2500, the third tick, at 3000,
        // finishes it.
        if (elapsed < delay) {
            handler.postDelayed(tick, interval);
            return;
        }
        running = false;
        // Averages over the whole test: for example, 5,000,000 bytes over 10000 ms gives 500000
        // bytes per second.
        long download = unsupported ? -1 : perSecond(rx - startRx, elapsed);
        long upload = unsupported ? -1 : perSecond(tx - startTx, elapsed);
        if (listener != null) {
            listener.onComplete(download, upload);
        }
        if (callback != null) {
            // The callback gets only the download average, as a decimal string.
            callback.onResult(unsupported ? null : String.valueOf(download));
        }
    }

    private static long perSecond(long bytes, long millis) {
        // Negative deltas are clamped to 0, and integer division drops fractions: 999 bytes over
        // 2000 ms gives 499. millis must be above zero, so interval must be too.
        return Math.max(0, bytes) * 1000 / millis;
    }

    public static final class Builder {
        private SpeedListener callback;
        private Listener2 listener;
        /**
         * Defaults are one tick per second and a ten-second test.
         */
        private long interval = 1000;
        private long delay = 10000;

        public Builder setCallback(SpeedListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setListener(Listener2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public SpeedMonitor build() {
            return new SpeedMonitor(this);
        }
    }
}
