/*
 * Declares a clock and a task scheduler with lifecycle controls (start, pause, stop, release) and
 * a way to bind it to a thread.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Scheduler {
    long getTimeMillis();

    void pause();

    void stop();

    @NotNull
    Runnable wrap(@NotNull Runnable runnable);

    void schedule(@NotNull Object target, long delayMillis);

    void start();

    void attach(@NotNull Thread thread);

    void release();
}
