/*
 * Drives a load round by setting flags on the shared AdLoadManager3 and asking it to schedule the
 * next step. The timeout runnable, restart and stop all end in stop. stop marks the round as the
 * last one and as bidding, then schedules the next load when the manager is limited, or the show
 * otherwise.
 */
package unnamed;

/**
 * 客户端竞价的轮次调度：超时后以已加载的广告结束本轮，按最高价展示或加载下一个
 */
public class DefaultAdSequence implements AdDispatcher2 {

    public final AdLoadManager3 manager;

    public DefaultAdSequence(AdLoadManager3 manager) {
        this.manager = manager;
    }

    @Override
    public Runnable getTask() {
        // The timeout task marks the manager as started before closing the round with whatever has
        // loaded.
        return () -> {
            manager.isStarted = true;
            stop();
        };
    }

    @Override
    public void refresh() {
        boolean hasLoader = manager.getBestLoader() != null;
        // finished mirrors whether a best loader exists; with none, the head is cleared before the
        // next load is scheduled.
        manager.finished = hasLoader;
        if (!hasLoader) {
            manager.clearHead(true);
        }
        manager.scheduleNext();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void stop() {
        manager.finished = false;
        manager.isLastRound = true;
        manager.isBidding = true;
        if (manager.limited) {
            manager.scheduleNext();
        } else {
            manager.scheduleShow();
        }
    }

    @Override
    public void restart() {
        // The stopped flag makes restart call stop at most once until the flag is reset.
        if (!manager.stopped) {
            manager.stopped = true;
            stop();
        }
    }
}
