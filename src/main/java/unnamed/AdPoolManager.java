/*
 * Keeps a queue of ad pool config items and starts ad requests for them through XYAdHandler,
 * keeping each position type supplied with ads. Config comes from AdPositionConfigLoader; it is
 * saved to AdPositionCache, reused by refreshConfig until it expires, and used as a fallback when
 * a fetch fails. Its pool and error-pool entries are flattened into one item list. Request state
 * is shared across methods in loadedIds (position types with a request in flight, guarded by
 * lock), loadingIds (positions with a delayed retry posted) and failureCounts (per-position
 * counters that size the backoff delay). Each request result pulls the next queued item, notifies
 * listeners of a loaded ad and calls loadPosition. After a backoff delay, loadPosition refetches
 * config and requests that position again, unless its pool reports full.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One instance is shared through getInstance. Its public fields hold all queue and request state,
 * so the static helpers and the anonymous callbacks below all work on the same object.
 */
public final class AdPoolManager {
    /**
     * Queue of config items still waiting for a request, consumed from index 0 by loadFirstPending
     * and loadPendingItems. It must be mutable because items are removed from it. refreshPending
     * and setPendingItems replace the whole list, and running callback chains then continue on the
     * new one.
     */
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();

    /**
     * Position types whose request was started by loadAdForItem or requestAdForItem and has not
     * yet been answered. A type is added right after loadHighEcpm and removed in both onAdLoaded
     * and onAdFailed. isLoaded reads it to skip a second request for the same type, and all access
     * goes through lock.
     */
    public final Set<String> loadedIds = new HashSet<>();
    /**
     * Per-position retry counter. loadPosition reads it to size the backoff delay and retryLoad
     * raises it by one. Entries start at 0, and an id mapped to null is reset to 0 before use.
     */
    public final Map<String, Integer> failureCounts = new HashMap<>();
    /**
     * Position ids with a delayed retryLoad already posted. loadPosition checks it so that it does
     * not post a second retry, and retryLoad removes the id when it runs.
     */
    public final Set<String> loadingIds = Collections.synchronizedSet(new HashSet<>());

    /**
     * Set at the start of every loadConfig and refreshConfig call and passed, with
     * lastRequestTime, to each loadHighEcpm call.
     */
    public long lastLoadTime;
    /**
     * Updated whenever a config request finishes: on success, on failure, and when refreshConfig
     * reuses the cached config.
     */
    public long lastRequestTime;
    /**
     * Time of the last successful remote config fetch, and only the success callbacks advance it.
     * It starts at 0, so the first refreshConfig in a process fetches even when a cached config
     * exists.
     */
    public long configTime;

    /**
     * Covers loadedIds only. isLoaded takes the read lock, while addLoadedId and removeLoadedId
     * take the write lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Receivers of one AdInfo3 event for each ad reported loaded, from either request path.
     */
    public final List<PoolListener<AdInfo3>> listeners = new ArrayList<>();

    public static final String TAG = StringDecoder.decode("");

    /**
     * The JVM initializes this holder class once, on first use, so the manager is created lazily
     * and every getInstance call returns the same object.
     */
    public static class SingletonHolder {
        public static final AdPoolManager instance = new AdPoolManager();

        public static AdPoolManager getInstance() {
            long start = System.currentTimeMillis();
            AdPoolManager p = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104315L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return p;
        }
    }

    /**
     * Delegates to the holder, so the manager is only constructed when it is first requested.
     */
    public static AdPoolManager getInstance() {
        long start = System.currentTimeMillis();
        AdPoolManager p = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return p;
    }

    /**
     * The static helpers from here to collectItems forward to an instance method or assign a
     * field, and the anonymous callbacks below call them. This one starts a direct request for one
     * item; it is skipped when that position type already has a request running.
     */
    public static void loadItem(AdPoolManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long start = System.currentTimeMillis();
        manager.requestAdForItem(item);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Starts the head of pendingItems, or refreshes the preload cache when the queue is empty.
     */
    public static void loadNextPending(AdPoolManager manager) {
        long start = System.currentTimeMillis();
        manager.loadFirstPending();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Posts a delayed reload of one position, sized by its failure count.
     */
    public static void schedulePositionLoad(AdPoolManager manager, String posId) {
        long start = System.currentTimeMillis();
        manager.loadPosition(posId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Stores the time and returns the same value.
     */
    public static long setLastRequestTime(AdPoolManager manager, long time) {
        long start = System.currentTimeMillis();
        manager.lastRequestTime = time;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return time;
    }

    /**
     * Stores the time that isConfigExpired measures from, and returns it unchanged.
     */
    public static long setConfigTime(AdPoolManager manager, long time) {
        long start = System.currentTimeMillis();
        manager.configTime = time;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return time;
    }

    /**
     * Sends the ad, wrapped in an AdInfo3 event, to every listener.
     */
    public static void notifyAdLoaded(AdPoolManager manager, AdSource adInfo, int adPositionType) {
        long start = System.currentTimeMillis();
        manager.notifyListeners(adInfo, adPositionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Starts up to max pending items; loadPendingItems caps max to the queue size.
     */
    public static void startPendingLoads(AdPoolManager manager, int max) {
        long start = System.currentTimeMillis();
        manager.loadPendingItems(max);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Clears the in-flight mark for a position type under the write lock.
     */
    public static void clearLoadedId(AdPoolManager manager, String positionType) {
        long start = System.currentTimeMillis();
        manager.removeLoadedId(positionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Stores the given list itself, not a copy, as the queue, so later removals by this class also
     * change the caller's list.
     */
    public static List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> setPendingItems(AdPoolManager manager,
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
        long start = System.currentTimeMillis();
        manager.pendingItems = list;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return list;
    }

    /**
     * Flattens a config into one item list; cbean must not be null.
     */
    public static List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(AdPoolManager manager,
            HighEcpmPositionConfigBean cbean) {
        long start = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = manager.collectPoolItems(cbean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return items;
    }

    /**
     * Always fetches a fresh config, unlike refreshConfig, and hands the flattened item list to
     * callback. The cached config is read before the request so that a failed fetch can still
     * answer from it.
     */
    public void loadConfig(Callback5<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long start = System.currentTimeMillis();
        this.lastLoadTime = System.currentTimeMillis();
        // Snapshot taken before the fetch. It is the fallback in onFail and is null when nothing
        // has been saved.
        HighEcpmPositionConfigBean cachedConfig = AdPositionCache.loadHighEcpmConfig();

        AdPositionConfigLoader.getInstance(AppBootstrap.getContext()).loadHighEcpmConfig(new Callback5<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(final HighEcpmPositionConfigBean cbean) {
                long start = System.currentTimeMillis();
                handleConfig(cbean);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104315L) {
                    System.out.println(elapsed + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            public void handleConfig(final HighEcpmPositionConfigBean cbean) {
                long start = System.currentTimeMillis();
                // Only a successful fetch advances configTime, which restarts the 12-hour window
                // used by refreshConfig.
                AdPoolManager.this.configTime = System.currentTimeMillis();
                AdPoolManager.this.lastRequestTime = System.currentTimeMillis();

                // BottomAdCache is updated with the new config before the callback receives the
                // items.
                BottomAdCache.getInstance().updateConfig(cbean);
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectItems(AdPoolManager.this, cbean);
                // The callback runs before the config is persisted, so the saved copy is written
                // only after the caller has handled the items.
                callback.onSuccess(items);

                // Persisted so that a later failed fetch, or a refreshConfig call within the
                // expiry window, can reuse this config.
                AdPositionCache.saveHighEcpmConfig(cbean);

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104315L) {
                    System.out.println(elapsed + "");
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onFail(final String errmsg) {
                long start = System.currentTimeMillis();
                // A failed fetch updates lastRequestTime but leaves configTime alone, so the
                // expiry window is not restarted.
                AdPoolManager.this.lastRequestTime = System.currentTimeMillis();
                ErrorInfo2 info = new ErrorInfo2();
                info.name = StringDecoder.decode("");
                info.message = errmsg;
                // The failure is reported as an ErrorInfo2 event carrying the loader's message,
                // before any fallback runs.
                EventReporter.reportBean(info);
                // With a cached config the caller still gets onSuccess, with the older items. The
                // failure reaches the callback only when nothing is cached.
                if (cachedConfig != null) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    BottomAdCache.getInstance().updateConfig(cachedConfig);
                    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectItems(AdPoolManager.this, cachedConfig);
                    callback.onSuccess(items);
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    callback.onFail(errmsg);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104315L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same flow as loadConfig, except that a cached config which has not expired is used directly.
     * Only an expired or missing cache triggers a remote fetch.
     */
    public final void refreshConfig(Callback5<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long start = System.currentTimeMillis();
        this.lastLoadTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedConfig = AdPositionCache.loadHighEcpmConfig();
        // Example: configTime 1,000,000 and now 44,200,001 give a difference of 43,200,001, which
        // is over the limit, so a fetch starts.
        if (isConfigExpired(cachedConfig)) {
            AdPositionConfigLoader.getInstance(AppBootstrap.getContext()).loadHighEcpmConfig(new Callback5<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(final HighEcpmPositionConfigBean cbean) {
                    long start = System.currentTimeMillis();
                    handleConfig(cbean);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104315L) {
                        System.out.println(elapsed + "");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                public void handleConfig(final HighEcpmPositionConfigBean cbean) {
                    long start = System.currentTimeMillis();
                    AdPoolManager.this.configTime = System.currentTimeMillis();
                    AdPoolManager.this.lastRequestTime = System.currentTimeMillis();
                    BottomAdCache.getInstance().updateConfig(cbean);
                    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectItems(AdPoolManager.this, cbean);
                    callback.onSuccess(items);
                    AdPositionCache.saveHighEcpmConfig(cbean);

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104315L) {
                        System.out.println(elapsed + "");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onFail(final String errmsg) {
                    long start = System.currentTimeMillis();
                    AdPoolManager.this.lastRequestTime = System.currentTimeMillis();
                    ErrorInfo2 info = new ErrorInfo2();
                    info.name = StringDecoder.decode("");
                    info.message = errmsg;
                    EventReporter.reportBean(info);
                    // The fallback uses the config read before the fetch, even though it was
                    // judged expired.
                    if (cachedConfig != null) {
                        BottomAdCache.getInstance().updateConfig(cachedConfig);
                        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectItems(AdPoolManager.this, cachedConfig);
                        callback.onSuccess(items);
                    } else {
                        callback.onFail(errmsg);
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104315L) {
                        System.out.println(elapsed + "");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        } else {
            // Cache-hit path. cachedConfig is non-null here because isConfigExpired returns true
            // for null. configTime is not touched, so the window still counts from the last real
            // fetch.
            this.lastRequestTime = System.currentTimeMillis();
            BottomAdCache.getInstance().updateConfig(cachedConfig);
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectPoolItems(cachedConfig);
            callback.onSuccess(items);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    // The cached config is used for up to 12 hours.
    public boolean isConfigExpired(HighEcpmPositionConfigBean cached) {
        long start = System.currentTimeMillis();
        // A null cache counts as expired whatever the time. While configTime is still 0, the
        // difference is the whole current epoch time, so the first check in a process is expired.
        // A difference of exactly 43,200,000 ms is not expired.
        boolean expired = System.currentTimeMillis() - configTime > 43200000L || cached == null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return expired;
    }

    /**
     * Builds a new mutable list with poolConfigs first and errorPoolConfigs after, each in its
     * given order. Either part may be null or empty and is then skipped, but cbean itself must not
     * be null.
     */
    public final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPoolItems(HighEcpmPositionConfigBean cbean) {
        long start = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        // Both subtypes are added as the shared item type, so callers cannot tell pool entries
        // from error-pool entries except by their order.
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> pools = cbean.poolConfigs;
        if (pools != null && !pools.isEmpty()) {
            items.addAll(pools);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPools = cbean.errorPoolConfigs;
        if (errorPools != null && !errorPools.isEmpty()) {
            items.addAll(errorPools);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return items;
    }

    /**
     * Fetches a fresh config through loadConfig and requests the first item whose position type,
     * written as a decimal string, equals positionId. No match, an empty list or a failed fetch
     * starts nothing.
     */
    public void loadPositionAd(final String positionId) {
        long start = System.currentTimeMillis();
        String message = StringDecoder.decode("") + positionId;

        loadConfig(new Callback5<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long start = System.currentTimeMillis();
                this.handleList(list);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104314L) {
                    System.out.println(elapsed + "");
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onFail(final String errmsg) {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + errmsg;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104314L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void handleList(final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long start = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                        // Types are compared as strings, so positionId "7" matches type 7 but "07"
                        // does not. The method returns after the first match, so later items of
                        // the same type are ignored.
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            // Goes through requestAdForItem, which leaves pendingItems unchanged.
                            loadItem(AdPoolManager.this, item);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1717499104314L) {
                                System.out.println(elapsed + "");
                            }
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return;
                        }
                    }
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + positionId + StringDecoder.decode("");
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104314L) {
                        System.out.println(elapsed + "");
                    }
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } else {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + positionId + StringDecoder.decode("");
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104314L) {
                        System.out.println(elapsed + "");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Refreshes the config if it has expired, replaces the queue with its items and starts up to n
     * of them. On failure the existing queue is left as it is.
     */
    public void refreshPending(final int n) {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        refreshConfig(new Callback5<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingList) {
                long start = System.currentTimeMillis();
                this.handleList(pendingList);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104314L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFail(final String errmsg) {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + errmsg;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104314L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void handleList(final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingList) {
                long start = System.currentTimeMillis();
                // The fresh list from collectPoolItems replaces the queue, dropping any items that
                // had not started yet.
                AdPoolManager.this.pendingItems = pendingList;
                AdPoolManager.this.loadPendingItems(n);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104314L) {
                    System.out.println(elapsed + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Starts requests for at most max items from the queue head. Items whose position pool reports
     * full are dropped first. A queue that is null or empty, before or after that filter,
     * refreshes the preload cache instead.
     */
    public final void loadPendingItems(int max) {
        long start = System.currentTimeMillis();
        if (this.pendingItems == null || this.pendingItems.isEmpty()) {
            StringDecoder.decode("");
            AdPreloadManager4.getInstance().refreshCache();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104315L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // Collects the items whose position pool is already full; they are dropped from the queue
        // below and never requested.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> validItems = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : this.pendingItems) {
            String posId = String.valueOf(item.getAdPositionType());
            if (AdLoaderPool.getTimedReport().isFull(posId)) {
                validItems.add(item);
            }
        }

        // removeAll uses the items' equals, so any other queued item equal to a full one is
        // dropped as well.
        pendingItems.removeAll(validItems);
        if (pendingItems.isEmpty()) {
            StringDecoder.decode("");
            AdPreloadManager4.getInstance().refreshCache();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104315L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }

        // Caps the loop at the queue size; for example, max 3 with 2 items left runs twice.
        if (pendingItems.size() < max) {
            max = pendingItems.size();
        }

        // Each pass takes the current head, and loadAdForItem removes it. If the head's type
        // already has a request running, the item is dropped and loadFirstPending moves on, so one
        // pass can consume several items. Example: with queue [A, B, C, D], max 3 and nothing full
        // or running, A, B and C start. D waits until a callback calls loadFirstPending.
        for (int i = 0; i < max; i++) {
            // A skipped item chains into the next one, so the queue can empty before the count
            // runs out; the loop stops then.
            if (pendingItems.isEmpty()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104315L) {
                    System.out.println(elapsed + "");
                }
                for (int j = 0; j < 10; j++) {}
                return;
            }
            loadAdForItem(pendingItems.get(0));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Starts one request for a queued item or, when its position type already has one in flight,
     * drops it and tries the next head. The request's callbacks keep the queue moving and schedule
     * a refill of that position.
     */
    public final void loadAdForItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long start = System.currentTimeMillis();
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();

        // Skip path: the item leaves the queue and the next head is tried. If every remaining item
        // is skipped this way, the chain ends in refreshCache via loadFirstPending.
        if (isLoaded(positionType)) {
            String message = StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId;
            this.pendingItems.remove(item);
            loadFirstPending();
        } else {
            final XYAdRequest request = new XYAdRequest(poolId);
            // Unlike requestAdForItem, this path gives the handler a new AdContainer.
            final XYAdHandler handler = new XYAdHandler(AppBootstrap.getContext(), request, new AdContainer());

            handler.setAdListener(new AdEventListener() {
                @Override
                public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId;

                    // The next queue item is pulled before the in-flight mark is cleared. A queued
                    // item of this same position type reached in that call is still seen as
                    // running and is dropped.
                    AdPoolManager.this.loadFirstPending();
                    AdPoolManager.this.removeLoadedId(positionType);

                    AdSource adInfo = handler.getAdInfo();
                    // The event carries the handler's ad info and the item's numeric position
                    // type.
                    AdPoolManager.this.notifyListeners(adInfo, item.getAdPositionType());

                    // Schedules a backoff reload of this position. It does nothing if the pool is
                    // already full or a reload is already waiting.
                    AdPoolManager.this.loadPosition(positionType);

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104314L) {
                        System.out.println(elapsed + "");
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onAdFailed(final String errmsg) {
                    long start = System.currentTimeMillis();
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId;

                    // Same order as onAdLoaded: the queue moves on first, then the in-flight mark
                    // is cleared.
                    AdPoolManager.this.loadFirstPending();
                    AdPoolManager.this.removeLoadedId(positionType);

                    List<PositionConfigBean.PositionConfigItem> adconfigs = item.getAdConfig();
                    List<PositionConfigBean.PositionConfigItem> bidconfigs = item.getBidConfigs();

                    boolean flag = false;

                    // A retry is scheduled only when the item has at least one ad config or bid
                    // config. An item with both lists null or empty gets no reload after failing.
                    if (adconfigs != null && !adconfigs.isEmpty() || (bidconfigs != null && !bidconfigs.isEmpty())) {
                        flag = true;
                    }

                    if (flag) {
                        AdPoolManager.this.loadPosition(positionType);
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104314L) {
                        System.out.println(elapsed + "");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });

            String message = StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId;

            handler.setRequestTag(StringDecoder.decode("") + poolId);
            // Passes the times recorded by the most recent config call.
            handler.loadHighEcpm(item, lastLoadTime, lastRequestTime);
            // The item leaves the queue, and its type is marked in flight, only after loadHighEcpm
            // has been called.
            this.pendingItems.remove(item);

            // Marks the type as running, so isLoaded skips other items of the same type until a
            // callback clears it.
            addLoadedId(positionType);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Each listener gets its own AdInfo3 instance, built with the fixed value 2 between the ad and
     * the position type.
     */
    public final void notifyListeners(final AdSource adInfo, final int adPositionType) {
        long start = System.currentTimeMillis();
        for (PoolListener<AdInfo3> l : listeners) {
            l.onEvent(new AdInfo3(adInfo, 2, adPositionType));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * loadAdForItem's callbacks and its skip path call this, so the queue drains one item per
     * finished request until it is empty. It then refreshes the preload cache.
     */
    public final void loadFirstPending() {
        long start = System.currentTimeMillis();
        if (!pendingItems.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingItems.get(0);
            loadAdForItem(item);
        } else {
            StringDecoder.decode("");
            AdPreloadManager4.getInstance().refreshCache();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void loadPosition(final String posId) {
        long start = System.currentTimeMillis();
        // A full pool needs no refill, so nothing is scheduled and the failure count is left
        // alone.
        if (AdLoaderPool.getTimedReport().isFull(posId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104315L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // loadingIds allows at most one retry per id to be posted by this method at a time.
        if (loadingIds.contains(posId)) {
            String message = StringDecoder.decode("") + posId + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104315L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // Makes sure an entry exists, with 0 for a new or null-valued id. getFailureCount below
        // repeats the same step.
        if (failureCounts.containsKey(posId)) {
            if (failureCounts.get(posId) == null) {
                failureCounts.put(posId, 0);
            }
        } else {
            failureCounts.put(posId, 0);
        }

        int fc = getFailureCount(posId);

        // The count read here is captured in the lambda, and retryLoad stores it plus one, so each
        // retry that proceeds lengthens the next delay. A count of 0 gives about 30,730 ms.
        int delay = computeBackoffDelay(fc);

        String message = StringDecoder.decode("") + posId + StringDecoder.decode("") + delay;

        // The id is added right after posting. For counts of 0 and above the delay is over 30
        // seconds, so retryLoad runs later and then removes it.
        ThreadUtils2.postMainDelayed(() -> retryLoad(posId, fc), delay);

        loadingIds.add(posId);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Inserts 0 when the id is absent or mapped to null, so the unboxing below never sees null.
     */
    public final int getFailureCount(final String pid) {
        long start = System.currentTimeMillis();
        boolean flagexist = failureCounts.containsKey(pid);
        Integer zero = 0;
        if (flagexist) {
            if (failureCounts.get(pid) == null) {
                failureCounts.put(pid, zero);
            }
        } else {
            failureCounts.put(pid, zero);
        }
        int count = failureCounts.get(pid).intValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return count;
    }

    /**
     * Overwrites any earlier count; within this class only retryLoad calls it.
     */
    public final void setFailureCount(final String pid, final int count) {
        long start = System.currentTimeMillis();
        failureCounts.put(pid, count);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Runs after the backoff delay posted by loadPosition. It frees the id first so that a later
     * loadPosition can schedule again, and stops if the pool has filled in the meantime.
     */
    private void retryLoad(String posId, int failureCount) {
        long start = System.currentTimeMillis();
        loadingIds.remove(posId);

        if (AdLoaderPool.getTimedReport().isFull(posId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104316L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // The count grows on every retry that proceeds, whether the earlier request succeeded or
        // failed, and no method in this class lowers it. Delays for one position therefore rise:
        // 30,730 ms, then about 32,801 ms, then about 34,814 ms.
        setFailureCount(posId, failureCount + 1);

        // The reload goes through a config lookup rather than reusing the earlier item, so the
        // current config decides which item serves this position.
        loadPositionFromConfig(posId);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Continues only while AdPreloadManager4 reports isLoading as true; otherwise it returns
     * without a request. It then refreshes the config and requests the first item whose position
     * type string equals id.
     */
    public void loadPositionFromConfig(final String id) {
        long start = System.currentTimeMillis();
        if (!AdPreloadManager4.getInstance().isLoading()) {
            String message = StringDecoder.decode("") + id + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104315L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        String message = StringDecoder.decode("") + id;

        refreshConfig(new Callback5<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long start = System.currentTimeMillis();
                this.handleList(list);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104314L) {
                    System.out.println(elapsed + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFail(final String errmsg) {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + errmsg;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104314L) {
                    System.out.println(elapsed + "");
                }
                for (int i = 0; i < 10; i++) {}
            }

            public void handleList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long start = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem i : list) {
                        // Same first-match string comparison as in loadPositionAd.
                        if (id.equals(String.valueOf(i.getAdPositionType()))) {
                            loadItem(AdPoolManager.this, i);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1717499104314L) {
                                System.out.println(elapsed + "");
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            return;
                        }
                    }
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + id + StringDecoder.decode("");
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104314L) {
                        System.out.println(elapsed + "");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                } else {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + id + StringDecoder.decode("");
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104314L) {
                        System.out.println(elapsed + "");
                    }
                    for (int i = 0; i < 10; i++) {}
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104315L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Starts a direct request for one item without touching pendingItems. It is skipped when the
     * position type already has a request in flight, and its handler gets a null container.
     */
    public final void requestAdForItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long start = System.currentTimeMillis();
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        XYAdRequest request = new XYAdRequest(poolId);

        if (isLoaded(positionType)) {
            String message = StringDecoder.decode("") + positionType + StringDecoder.decode("") + poolId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104316L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        XYAdHandler handler = new XYAdHandler(AppBootstrap.getContext(), request, null);

        handler.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + poolId;

                // Clearing the in-flight mark lets the later retryLoad path request this type
                // again, because requestAdForItem checks isLoaded.
                AdPoolManager.this.removeLoadedId(positionType);

                AdSource aai = handler.getAdInfo();
                AdPoolManager.this.notifyListeners(aai, item.getAdPositionType());

                AdPoolManager.this.loadPosition(positionType);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104315L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdFailed(final String errmsg) {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + poolId;
                AdPoolManager.this.removeLoadedId(positionType);
                // Unlike loadAdForItem, a failure here always schedules a reload, without checking
                // the item's ad or bid configs.
                AdPoolManager.this.loadPosition(positionType);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104315L) {
                    System.out.println(elapsed + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });

        String message = StringDecoder.decode("") + poolId;

        // The type is marked in flight after the request is issued. A second call for the same
        // type before either callback fires is then stopped by the isLoaded check above.
        handler.loadHighEcpm(item, this.lastLoadTime, this.lastRequestTime);

        addLoadedId(positionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void addLoadedId(String positionType) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadedIds.add(positionType);
        } finally {
            lock.writeLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void removeLoadedId(String positionType) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadedIds.remove(positionType);
        } finally {
            lock.writeLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Readers share the read lock, while add and remove take the write lock and wait until no
     * reader holds it.
     */
    public final boolean isLoaded(String positionType) {
        long start = System.currentTimeMillis();
        boolean loaded = false;
        lock.readLock().lock();
        try {
            loaded = loadedIds.contains(positionType);
        } finally {
            lock.readLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return loaded;
    }

    // A rule lists the pool ids that may not be used for its ad position type.
    public boolean isAdAllowed(String adpooid, PositionConfigBean configBean) {
        // Rules come from AdPositionCache on every call.
        long start = System.currentTimeMillis();
        AdConfig5 sourceList = AdPositionCache.loadSourceList();
        // Allowed by default: a null configBean, or a missing or empty rule list, gives true
        // without looking at adpooid.
        if (configBean == null || sourceList == null || sourceList.rules == null || sourceList.rules.size() == 0) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104316L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        }

        if (AppBootstrap.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            for (AdConfig5.PoolRule rule : sourceList.rules) {
                sb.append(StringDecoder.decode(""));
                sb.append(rule.adPositionType);
                sb.append(StringDecoder.decode(""));
                List<String> ids = rule.poolIds;
                if (ids != null) {
                    for (String id : ids) {
                        sb.append(id);
                        sb.append(StringDecoder.decode(""));
                    }
                }
                sb.append(StringDecoder.decode(""));
            }
            sb.toString();
        }

        int adType = configBean.getAdPositionType();

        // Only the first rule whose adPositionType equals the config's type decides; later rules
        // for that type are not read. Example: a rule for type 5 with pool ids p1 and p2 makes p2
        // disallowed and p3 allowed for a type 5 config.
        for (AdConfig5.PoolRule rule : sourceList.rules) {
            if (adType == rule.adPositionType) {
                // A matching rule with no pool ids blocks nothing.
                if (rule.poolIds == null || rule.poolIds.isEmpty()) {
                    String message = StringDecoder.decode("") + adType + StringDecoder.decode("");
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104316L) {
                        System.out.println(elapsed + "");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return true;
                }

                // The match is exact and case-sensitive, through List.contains.
                boolean value = !rule.poolIds.contains(adpooid);

                String message = StringDecoder.decode("") + adpooid + StringDecoder.decode("") + adType
                        + StringDecoder.decode("") + value;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104316L) {
                    System.out.println(elapsed + "");
                }
                for (int i = 0; i < 10; i++) {}
                return value;
            }
        }

        // No rule for this type means every pool id is allowed.
        String message = StringDecoder.decode("") + adType + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    // Retry delay in milliseconds, growing logarithmically with the failure count.
    public static int computeBackoffDelay(int fc) {
        long start = System.currentTimeMillis();
        // Computes 71.45 × ln(0.5615 × (fc + 34)) − 180 in seconds. Example: fc 0 gives
        // ln(19.0926) = 2.9493, and 210.728 − 179.997 = 30.730 s, returned as 30730. fc 10 gives
        // about 49,152 ms.
        double rate = 0.5615468709932208;
        double factor = 71.45003445257866;
        double base = 179.9974132387273;

        // Adding 34 keeps the log argument above about 12.4 for counts from −11 up, so the result
        // stays positive. Each further failure adds less time than the one before.
        double delay = factor * Math.log(rate * (fc + 34)) - base;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104316L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // delay is in seconds at this point. Multiplying by 1000 and truncating gives the
        // milliseconds that loadPosition passes to postMainDelayed.
        return (int) (delay * 1000);
    }
}
