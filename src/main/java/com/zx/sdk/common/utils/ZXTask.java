package com.zx.sdk.common.utils;

/** Runs a task and hands what it throws to its failure handler. */
public class ZXTask implements Runnable {
    /** Told when the task throws. */
    public interface FailureHandler {
        void onFailure(Throwable t);
    }

    private final Runnable task;
    private final FailureHandler failureHandler;

    public ZXTask(Runnable task, FailureHandler failureHandler) {
        this.task = task;
        this.failureHandler = failureHandler;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            failureHandler.onFailure(t);
        }
    }
}
