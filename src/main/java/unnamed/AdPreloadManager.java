/*
 * Keeps a pool of preloaded ad loaders keyed by ad position, each stamped with the time it
 * finished loading and counted as stale after expireMillis. loadAd skips positions that already
 * hold a fresh loader or are in flight, queues the request once five or more are pending, and
 * otherwise marks it pending and starts an XYAdHandler. On success or failure the handler's
 * listener clears that position's pending entry, starts the next usable queued request, then asks
 * for a refresh that reloads stale positions. Callers remove a ready loader with takeLoader.
 * pendingRequests is guarded by the read-write lock, while the two maps are concurrent.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloadManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so another thread never
     * sees a half-built instance.
     */
    public volatile static AdPreloadManager instance;

    public ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();

    /**
     * A position with no entry here counts as expired in isExpired, even when loaders still holds
     * a loader for it.
     */
    public ConcurrentMap<String,Long> loadTimes = new ConcurrentHashMap<>();

    /**
     * Changed only under the write lock; loadAd and refreshLoaders read its size without the lock.
     */
    public volatile Set<XYAdRequest> pendingRequests = new HashSet<>();

    /**
     * Static, so shared by every instance; it also serves as the minimum gap between refresh
     * passes.
     */
    public static long expireMillis = TimeUnit.MINUTES.toMillis(45);

    public ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Unbounded FIFO of overflow requests; processQueue starts at most one of them each time a
     * load completes.
     */
    public Queue<XYAdRequest> waitQueue = new LinkedBlockingQueue<>();

    public static final String emptyKey = StringDecoder.decode("");

    /**
     * Starts at 0, so the first refresh after construction passes the interval check.
     */
    public volatile long lastCheckTime;

    public static AdPreloadManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }

        return instance;
    }

    /**
     * Takes effect for existing entries too, because isExpired compares against the current value
     * each time; 10 minutes becomes 600000 ms.
     */
    public void setExpireMinutes(int minutes) {
        long currentTimeMillis = System.currentTimeMillis();
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * adRequest must be non-null, since its position is read without a check; a present but
     * expired loader falls through and is reloaded, replacing the entry on success.
     */
    public void loadAd(Activity activity, XYAdRequest adRequest, boolean isOnce) {
        long currentTimeMillis = System.currentTimeMillis();
        if (activity == null || activity.getApplicationContext() == null) {
            StringDecoder.decode("");
            return;
        }
        String key = adRequest.getAdPosition();
        if (loaders.get(key) != null && !isExpired(key)) {
            String message = StringDecoder.decode("") + key;
            return;
        }
        if (isPending(adRequest)) {
            String message = StringDecoder.decode("") + key;
            return;
        }

        // pending >= 5 -> queue
        if (pendingRequests.size() >= 5) {
            // Requests past the limit wait here; with five loads in flight, a sixth is queued and
            // picked up by processQueue after one of them finishes.
            enqueueRequest(adRequest);
            String message = StringDecoder.decode("") + key;
            return;
        }
        String message = StringDecoder.decode("") + key;

        AdContainer adCallback = new AdContainer();
        adCallback.setPreload(true);
        adCallback.setOnce(isOnce);
        XYAdHandler handler = new XYAdHandler(activity, adRequest, adCallback);
        handler.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is taken when loading succeeds, so the expiry window counts from
                // the end of the load.
                AdLoader loader = handler.getAdLoader();
                if (loader != null) {
                    getLoaders(AdPreloadManager.this).put(key, loader.getLoadedAdLoader());
                    getLoadTimes(AdPreloadManager.this).put(key, System.currentTimeMillis());
                    StringDecoder.decode("");
                    String loadedMessage = StringDecoder.decode("") + key;
                }
                // The pending entry is removed first so this position no longer blocks the queue;
                // drainQueue then starts a queued request, and triggerRefresh runs last because it
                // returns early while anything is pending or queued.
                removeByKey(AdPreloadManager.this,key);
                drainQueue(AdPreloadManager.this);
                triggerRefresh(AdPreloadManager.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499104277L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onAdFailed(String error) {
                long currentTimeMillis = System.currentTimeMillis();
                // No loader or timestamp is stored on failure, so the position stays absent and a
                // later loadAd retries it.
                AdPreloadManager.removeByKey(AdPreloadManager.this,key);
                drainQueue(AdPreloadManager.this);
                StringDecoder.decode("");
                String failedMessage = StringDecoder.decode("") + key;
                triggerRefresh(AdPreloadManager.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499104277L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        // Registered before load so that a callback arriving during load finds the entry to
        // remove.
        addPending(adRequest);
        handler.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerRefresh(AdPreloadManager manager) {
        manager.refreshLoaders();
    }

    /**
     * Runs a pass only when at least expireMillis has passed since the last pass and nothing is
     * pending or queued; e.g. with 45 minutes, a call 30 minutes after the last pass returns at
     * once.
     */
    public final void refreshLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now - lastCheckTime < expireMillis) {
            return;
        }
        if (pendingRequests.size() != 0) {
            return;
        }
        if(waitQueue.size() != 0){
            return; 
        }

        StringDecoder.decode("");
        // Stamped before reloading, so refresh calls made during the loop stop at the interval
        // check; if no activity is available, stale keys wait until the next interval.
        lastCheckTime = now;
        for (String key : loaders.keySet()) {
            if (loaders.get(key) == null || isExpired(key)) {
                Activity currentActivity = AppBootstrap.getCurrentActivity();
                if (currentActivity != null) {
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        // Goes through loadAd, so the five-request limit and the queue apply to
                        // these reloads too.
                        loadAdOnce(currentActivity, loader.getAdRequest());
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the raw map so the listener can store loaders under a key.
     */
    public static ConcurrentMap getLoaders(AdPreloadManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentMap<String, AdLoader> loaders = manager.loaders;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }

        return loaders;
    }

    public static ConcurrentMap getLoadTimes(AdPreloadManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentMap<String, Long> loadTimes = manager.loadTimes;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }

        return loadTimes;
    }

    public static void removeByKey(AdPreloadManager manager, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.removeRequests(key);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void drainQueue(AdPreloadManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.processQueue();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Passes false as the isOnce flag to loadAd.
     */
    public void loadAdOnce(Activity activity, XYAdRequest adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAd(activity, adRequest, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Without a current activity nothing is polled and the queue stays intact.
     */
    public final void processQueue() {
        long currentTimeMillis = System.currentTimeMillis();
        Activity activity = AppBootstrap.getCurrentActivity();
        if (activity == null) {
            return;
        }

        XYAdRequest req = waitQueue.poll();
        // 已加载或正在加载的广告位不会再回调，跳过它取下一个
        while (req != null && !TextUtils.isEmpty(req.getAdPosition())
                && (isPending(req) || loaders.get(req.getAdPosition()) != null && !isExpired(req.getAdPosition()))) {
            // Skipped requests are polled off and dropped, not re-queued; a request with an empty
            // position ends the loop and is dropped by the next check.
            req = waitQueue.poll();
        }
        if (req == null || TextUtils.isEmpty(req.getAdPosition())) {
            return;
        }

        // Only one request is started per call; the next completion drains another.
        loadAdOnce(activity, req);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /** 取走广告位预加载好的广告；过期的条目移出池子，返回 null */
    public AdLoader takeLoader(String key) {
        // A loader that is present but not ready is removed as well; either way the slot is
        // emptied, so the next loadAd for that key starts a fresh load.
        if (key == null) {
            return null;
        }
        if (isExpired(key)) {
            loaders.remove(key);
            loadTimes.remove(key);
            return null;
        }
        loadTimes.remove(key);
        AdLoader loader = loaders.remove(key);
        return loader != null && loader.isReady() ? loader : null;
    }

    /**
     * Expired means no timestamp, or age at or above the limit; with 45 minutes (2700000 ms), a
     * loader stamped exactly 2700000 ms ago counts as expired.
     */
    public final boolean isExpired(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        Long ts = loadTimes.get(key);
        boolean expired = ts == null || (System.currentTimeMillis() - ts) >= expireMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }

        return expired;
    }

    /**
     * Matches by ad position rather than by request object, so two different requests for one
     * position count as the same load; the read lock lets several checks run at once.
     */
    public final boolean isPending(XYAdRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.readLock().lock();
        boolean found;
        try {
            for (XYAdRequest req : pendingRequests) {
                if (req.getAdPosition().equals(request.getAdPosition())) {
                    found = true;
                    return found;
                }
            }

            found = false;
        } finally {
            lock.readLock().unlock();
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }

        return found;
    }

    /**
     * Backed by a HashSet, so adding an equal request again leaves the set unchanged.
     */
    public final void addPending(XYAdRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();

        try {
            pendingRequests.add(request);
        } finally {
            lock.writeLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Matches are collected first and then removed together, so the set is not modified while it
     * is being iterated; every request for that position is cleared.
     */
    public final void removeRequests(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            List<XYAdRequest> toRemove = new ArrayList<>();
            for (XYAdRequest req : pendingRequests) {
                if (req.getAdPosition().equals(key)) {
                    toRemove.add(req);
                }
            }
            pendingRequests.removeAll(toRemove);

        } finally {
            lock.writeLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The queue has no capacity limit, so add does not reject; duplicate positions are allowed and
     * processQueue skips them later.
     */
    public final void enqueueRequest(XYAdRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        waitQueue.add(request);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104278L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
