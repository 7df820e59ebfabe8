/*
 * Holds one task with its delay and period. schedule() only stores them; start() runs the task on
 * a fresh java.util.Timer thread, replacing any earlier timer, until cancel() is called.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs one task after a delay and then at a fixed period, from start() until cancel().
 */
public class Scheduler2 {
    private Runnable task;
    private long delayMillis;
    private long periodMillis;
    private Timer timer;

    /**
     * Call this before start(). New values take effect only at the next start().
     */
    public void schedule(Runnable task, long delayMillis, long periodMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
    }

    public synchronized void start() {
        cancel();
        timer = new Timer();
        // Timer.schedule throws IllegalArgumentException for a negative delay or for a period that
        // is not above zero. The task runs on the Timer's own thread, not the caller's.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, delayMillis, periodMillis);
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
