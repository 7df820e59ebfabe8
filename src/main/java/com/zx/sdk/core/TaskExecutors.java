/*
 * Holds four separate background executors, reached through the lazily created Holder.INSTANCE.
 * Each runs a single thread with an unbounded FIFO queue, so tasks on one executor run one at a
 * time in submission order, while tasks on different executors can run in parallel. Threads get
 * decoded names and log any uncaught exception with the thread's name. SdkInitializer uses
 * mainExecutor for startup.
 */
package com.zx.sdk.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public class TaskExecutors {
    /**
     * Core and maximum sizes of 1 with keep-alive 0 keep at most one worker, started on the first
     * task. The LinkedBlockingQueue has no bound, so execute never rejects a task and a backlog
     * grows in memory.
     */
    public ThreadPoolExecutor mainExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(StringDecoder.decode(""));
            // Reached only by tasks passed to execute; exceptions from submit are kept in the
            // returned Future. After logging, the worker dies and the pool creates a new thread
            // for the next task.
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Logger.error(StringBuilderFactory.newBuilder(StringDecoder.decode("")).append(t.getName()).toString(), e);
                }
            });
            return thread;
        }
    });

    /**
     * secondExecutor, thirdExecutor and fourthExecutor repeat mainExecutor's setup, each giving
     * its own independent serial queue.
     */
    public ThreadPoolExecutor secondExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(StringDecoder.decode(""));
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Logger.error(StringBuilderFactory.newBuilder(StringDecoder.decode("")).append(t.getName()).toString(), e);
                }
            });
            return thread;
        }
    });

    public ThreadPoolExecutor thirdExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(StringDecoder.decode(""));
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Logger.error(StringBuilderFactory.newBuilder(StringDecoder.decode("")).append(t.getName()).toString(), e);
                }
            });
            return thread;
        }
    });

    public ThreadPoolExecutor fourthExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(StringDecoder.decode(""));
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Logger.error(StringBuilderFactory.newBuilder(StringDecoder.decode("")).append(t.getName()).toString(), e);
                }
            });
            return thread;
        }
    });

    public TaskExecutors() {
    }

    /**
     * The holder class initializes INSTANCE on first access, and the JVM makes class
     * initialization thread-safe, so all callers share one set of executors.
     */
    public static class Holder {
        public static final TaskExecutors INSTANCE = new TaskExecutors();
    }
}
