/*
 * Hands work to one shared, process-wide thread pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the app's shared background threads.
 */
public final class AsyncRunner {
    /**
     * Cached pool: reuses idle threads and adds new ones without bound.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AsyncRunner() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void submit(Runnable runnable) {
        // The Future is discarded, so an exception from the runnable stays inside it, unlike with
        // execute.
        EXECUTOR.submit(runnable);
    }
}
