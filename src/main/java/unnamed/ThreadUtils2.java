/*
 * Static helpers that move Runnables onto the main thread or onto one shared background
 * HandlerThread. mainHandler and backgroundHandler are created on first use and then shared by
 * every caller. executeTask instead hands work to AsyncRunner. Every posting method ignores a null
 * runnable. removeMainCallbacks only reaches work posted through mainHandler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils2 {
    /**
     * Null until ensureMainHandler or runOnUiThread creates it on the main looper.
     */
    public static Handler mainHandler = null;
    /**
     * Started once by ensureBackgroundThread and never quit in this class.
     */
    public static HandlerThread backgroundThread = null;
    /**
     * Posts onto the single backgroundThread, so background tasks run one at a time, ordered by
     * due time.
     */
    public static Handler backgroundHandler = null;

    /**
     * The runnable is always queued on the main thread after delayMillis, even when the caller is
     * already on it.
     */
    public static void postMainDelayed(final Runnable runnable, final long delayMillis) {
        long t0 = System.currentTimeMillis();
        if (runnable == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499100806L) {
                System.out.println(t1 - t0 + "ms)");
            }
            if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        // Must come before postDelayed, because mainHandler starts out null.
        ensureMainHandler();
        mainHandler.postDelayed(runnable, delayMillis);
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1717499100806L) {
            System.out.println(t2 - t0 + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Threading and ordering depend on AsyncRunner; no Handler from this class is used.
     */
    public static void executeTask(final Runnable runnable) {
        long t0 = System.currentTimeMillis();
        if (runnable == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499100806L) {
                System.out.println(t1 - t0 + "ms)");
            }
            for (int j = 0; j < 10; j++) {
            }
            return;
        }
        AsyncRunner.execute(runnable);
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1717499100806L) {
            System.out.println(t2 - t0 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Runs the runnable inline when already on the main thread and forcePost is false; otherwise
     * it posts to the main queue. For example, a call from a worker thread with forcePost false
     * still posts, since myLooper differs.
     */
    public static void runOnUiThread(final Runnable runnable, final boolean forcePost) {
        long t0 = System.currentTimeMillis();
        if (runnable == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499100806L) {
                System.out.println(t1 - t0 + "ms)");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // Checks twice under the class lock, the same lock that the synchronized static
        // ensureMainHandler holds, so only one main Handler is built.
        if (mainHandler == null) {
            synchronized (ThreadUtils2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // Looper.myLooper() is null on a thread without a looper, which also counts as not main
        // and leads to a post.
        if (Looper.myLooper() != Looper.getMainLooper() || forcePost) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1717499100806L) {
            System.out.println(t2 - t0 + "ms)");
        }
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Always posts, even from the main thread, so the runnable runs after the current main-thread
     * work finishes.
     */
    public static void runOnUiThreadImmediately(final Runnable runnable) {
        long t0 = System.currentTimeMillis();
        runOnUiThread(runnable, true);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1717499100806L) {
            System.out.println(t1 - t0 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Reads mainHandler once into a local. If no handler exists yet, nothing can have been posted
     * through it, so there is nothing to remove.
     */
    public static void removeMainCallbacks(Runnable runnable) {
        long t0 = System.currentTimeMillis();
        if (runnable != null) {
            Handler handler = mainHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1717499100806L) {
                    System.out.println(t1 - t0 + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                    return;
                }
                return;
            }
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1717499100806L) {
            System.out.println(t2 - t0 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Creates the background thread on first use, then queues the runnable there after
     * delayMillis.
     */
    public static void postBackgroundDelayed(Runnable runnable, long delayMillis) {
        long t0 = System.currentTimeMillis();
        if (runnable == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499100806L) {
                System.out.println(t1 - t0 + "ms)");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        ensureBackgroundThread();
        backgroundHandler.postDelayed(runnable, delayMillis);
        long t2 = System.currentTimeMillis();
        if (t2 - t0 > 1717499100806L) {
            System.out.println(t2 - t0 + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Checks backgroundHandler outside the lock and again inside it, so concurrent first calls
     * start only one thread. The thread is started before getLooper is called, because the looper
     * exists only once the thread runs.
     */
    public static void ensureBackgroundThread() {
        long t0 = System.currentTimeMillis();
        if (backgroundHandler != null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t0 > 1717499100806L) {
                System.out.println(t2 - t0 + "ms)");
            }
        } else {
            synchronized (ThreadUtils2.class) {
                if (backgroundHandler == null) {
                    backgroundThread = new HandlerThread(StringDecoder.resolve(""));
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499100806L) {
                System.out.println(t1 - t0 + "ms)");
            }
        }
    }

    /**
     * Synchronized on the class, so it shares its lock with the other code paths that create
     * handlers.
     */
    public synchronized static void ensureMainHandler() {
        long t0 = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1717499100806L) {
            System.out.println(t1 - t0 + "ms)");
        }
    }
}
