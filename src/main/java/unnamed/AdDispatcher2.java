/*
 * Controls a bidding round: timeout task, refresh, availability, stop and restart.
 */
package unnamed;

/**
 * 竞价管理器的轮次调度：超时后执行的任务、刷新、能否继续、停止和重新开始
 */
public interface AdDispatcher2 {

    /** 本轮超时后执行的任务 */
    Runnable getTask();

    void refresh();

    boolean isAvailable();

    void stop();

    void restart();
}
