/*
 * Manages ad preloading through one shared instance. fetchConfig requests a preload configuration,
 * and applyConfig starts up to adLoadQueueSize loads from its position list. Before each load a
 * key is checked against pendingKeys, a set guarded by a read-write lock, and against the timed
 * loader pool, so no position is requested twice at once. Each load's success or failure callback
 * clears its key, removes its entry from positionList and moves on to the next entry. In real-time
 * mode, once positionList is empty, the pool manager's pending refresh starts. processAdConfig
 * uses the same pending guard for loader chains keyed by ad type, and fillFromCache builds a
 * report from the best cached loader and applies it to a copy of a handler.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PreLoadBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器（单例）。
 * <p>
 * 核心职责：
 * 1. 拉取 {@link PreLoadBean} 配置，并按配置的队列大小发起首批预加载。
 * 2. 通过 pendingKeys 避免同一广告位被重复加载。
 * 3. 刷新底部缓存池，并从缓存池中取出已加载的广告。
 * </p>
 */
public class AdPreloadManager4 {

    public static final String LOG_TAG = StringDecoder.decode("");

    /**
     * Initialization-on-demand holder: INSTANCE is built when Holder is first initialized, and JVM
     * class-initialization rules make that happen exactly once even when several threads race.
     */
    public static class Holder {
        public static final AdPreloadManager4 INSTANCE = new AdPreloadManager4();

        public static AdPreloadManager4 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Creation of the instance is deferred until the first call, which touches Holder.
     */
    public static AdPreloadManager4 getInstance() {
        return Holder.getInstance();
    }
    /** 正在预加载中的广告 key，防止重复请求。 */
    public final Set<String> pendingKeys = new HashSet<>();
    /** 已发起加载的广告位配置。 */
    public final List<PreLoadBean.AdConfigBean> positionList = new CopyOnWriteArrayList<>();
    /** pendingKeys 读写锁，保证多线程下一致性。 */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /** 标记是否已启动加载流程。 */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /** 是否已经启动过配置拉取，避免重复请求。 */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /** 标记是否已刷新过底部缓存池。 */
    public final AtomicBoolean refreshing = new AtomicBoolean(false);
    /** 配置下发的加载队列大小，默认 3 个。 */
    public int adLoadQueueSize = 3;

    /**
     * 拉取预加载配置（已在拉取中时忽略，失败后可重新拉取）。
     */
    public void fetchConfig(boolean realTime) {
        // Only one caller can move started from false to true, so only one fetch runs at a time.
        // Only onFail resets it; after a successful load nothing in this class clears it, so later
        // calls, refresh() included, take the else branch and do nothing.
        if (started.compareAndSet(false, true)) {
            AdCacheInitializer.initialize();
            AdPositionConfigLoader instance = AdPositionConfigLoader.getInstance(AppBootstrap.getContext());
            // realTime is captured by the callback and reaches applyConfig unchanged.
            instance.loadPreLoad(new Callback5() {
                @Override
                public void onSuccess(Object preloadBean) {
                    // The result is cast straight to PreLoadBean, so any other type would throw
                    // ClassCastException here.
                    onBeanLoaded((PreLoadBean) preloadBean);
                }

                public void onBeanLoaded(PreLoadBean bean) {
                    AdPreloadManager4.applyConfigTo(AdPreloadManager4.this, bean, realTime);
                }

                @Override
                public void onFail(String s) {
                    // Clearing the flag after a failure lets the next fetchConfig call try again.
                    AdPreloadManager4.getStartedFlag(AdPreloadManager4.this).set(false);
                }
            });
        } else {
            StringDecoder.decode("");
        }
    }

    /**
     * 以实时模式拉取配置。
     */
    public void refresh() {
        // Passes realTime true, but it is subject to the same started gate as fetchConfig.
        fetchConfig(true);
    }

    /**
     * 当前是否已启动加载流程。
     */
    public boolean isLoading() {
        return loading.get();
    }

    /**
     * 是否已经发起配置拉取。
     */
    public boolean isStarted() {
        return started.get();
    }

    /**
     * 尝试从缓存池中取出已加载的广告，并把其信息写入 handler 的副本。
     */
    public void fillFromCache(XYAdHandler handler) {
        // A null handler gets no report.
        if (handler == null) {
            return;
        }

        String fidEncrypt = handler.getAdPositionId();
        // The handler's position id is the lookup key; with no cached position config nothing
        // happens.
        PositionConfigBean bean = AdPositionCache.loadPositionConfig(fidEncrypt);

        if (bean != null) {

            // Loader lookup happens only when the position config reports
            // isCacheNotEmptyAutoBidding; otherwise the method only builds a string.
            if (bean.isCacheNotEmptyAutoBidding()) {
                AutoBiddingLoaderProvider timedSortProvider = AdLoaderPool.getTimedSort();
                AdLoader loader = null;
                // The timed-sort provider is asked first; the timed pool is only a fallback when
                // it returns null.
                AdLoader loader_auto = timedSortProvider.getBestLoader(bean, null, false, false);

                if (loader_auto != null) {
                    StringDecoder.decode("");
                    loader = loader_auto;
                } else {
                    StringDecoder.decode("");
                    AdLoader loader_cache = AdLoaderPool.getTimedPool().selectBestLoader(bean, null, false, false);

                    if (loader_cache != null) {
                        StringDecoder.decode("");
                        loader = loader_cache;
                    } else {
                        StringDecoder.decode("");
                    }
                }

                // If neither source yields a loader, the handler is left alone.
                if (loader == null) {
                    StringDecoder.decode("");
                    return;
                }
                String key = StringDecoder.decode("") + fidEncrypt;
                String log = StringDecoder.decode("") + loader.getSource().getSourceType()
                        + StringDecoder.decode("") + loader.getLoaderId()
                        + StringDecoder.decode("") + loader.getRequestId();
                // The report goes onto the copy made by XYAdHandler.copyOf, not onto the handler
                // passed in.
                XYAdHandler adHandler = XYAdHandler.copyOf(handler);
                AdReportBuilder newReport = new AdReportBuilder();
                // The report carries the chosen loader's id, source type, request id, statistics
                // and bid info.
                newReport.setLoaderId(loader.getLoaderId());
                newReport.setSourceType(loader.getSource().getSourceType());
                newReport.setRequestId(loader.getRequestId());
                newReport.setStatistics(loader.getStatisticsAdBean().getStatistics());
                newReport.setBidInfo(loader.getBidInfo());
                String log_1 = StringDecoder.decode("") + loader.getRequestId();
                adHandler.applyReport(newReport);
            } else {
                String invalid = StringDecoder.decode("") + fidEncrypt + StringDecoder.decode("");
            }
        }
    }

    /**
     * 刷新底部缓存池，仅执行一次。
     */
    public void refreshCache() {
        // The compareAndSet lets fillPools run at most once, since nothing in this class sets
        // refreshing back to false.
        if (refreshing.compareAndSet(false, true)) {
            StringDecoder.decode("");
            BottomAdCache.getInstance().fillPools();
        }
    }

    /**
     * 以实时模式处理广告加载链。
     */
    public void handleAdConfig(AdLoaderChain adLoaderChain) {
        // Always real-time, so the position-config checks in processAdConfig apply.
        processAdConfig(adLoaderChain, true);
    }

    /**
     * 启动加载流程，仅执行一次。
     */
    public final void startLoading() {
        // This runs once per instance. It passes the queue size set by the most recent
        // applyConfig, or 3 if none has run.
        if (loading.compareAndSet(false, true)) {
            StringDecoder.decode("");
            AdPoolManager.getInstance().refreshPending(adLoadQueueSize);
        }
    }

    /**
     * 判断当前 key 是否已在加载列表中。
     */
    public final boolean containsPendingKey(String key) {
        try {
            // Taking the read lock lets many threads check membership at the same time while
            // excluding writers.
            lock.readLock().lock();
            return pendingKeys.contains(key);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 把 key 标记为“正在加载”。
     */
    public final void addPendingKey(String key) {
        // The write lock excludes readers and writers alike while the HashSet is changed.
        lock.writeLock().lock();
        try {
            pendingKeys.add(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 从 pendingKeys 中移除 key。
     */
    public final void removePendingKeyLocked(String key) {
        lock.writeLock().lock();
        try {
            pendingKeys.remove(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 实时模式下且没有加载中的广告位时，启动加载流程。
     */
    public final void checkAndLoad(boolean realTime) {
        // Only real-time mode with no loads in flight starts the pool refresh. For example, with
        // two entries still in positionList, nothing starts; the last load's callback empties the
        // list and calls this again, and startLoading then runs.
        if (realTime && positionList.isEmpty()) {
            startLoading();
        } else if (!realTime) {
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
        }
    }

    /**
     * 按新配置更新队列大小，并尝试发起首批预加载任务。
     */
    public final void applyConfig(PreLoadBean preLoadBean, boolean realTime) {
        // If the app is not ready, the call returns before adLoadQueueSize is changed, so the old
        // value stays.
        if (!AppBootstrap.isReady()) {
            String tag = StringDecoder.decode("") + AdPreloadManager4.class.getCanonicalName() + StringDecoder.decode("");
            return;
        }
        int queueSize = preLoadBean.adLoadQueueSize;
        // The configured size is stored as it comes. With 0 or less, the loop below runs no times
        // and no loads start.
        adLoadQueueSize = queueSize;
        String tag = StringDecoder.decode("") + adLoadQueueSize;

        List<PreLoadBean.AdConfigBean> beanList = preLoadBean.positionList;

        String tag_1 = StringDecoder.decode("") + (beanList != null ? beanList.toString() : "");

        if (beanList != null && !beanList.isEmpty()) {
            // The batch is capped by the list length: with queue size 3 and two entries, only two
            // iterations run.
            if (beanList.size() < adLoadQueueSize) {
                queueSize = beanList.size();
            }

            // Each iteration loads the head, and loadAd always removes that head from the list. A
            // skipped head makes loadAd recurse through loadNext, so one iteration can use up
            // several entries. For example, with [A,B,C,D], queue size 3 and A already pooled:
            // iteration 1 drops A and loads B, iteration 2 loads C, and iteration 3 loads D.
            for (int index = 0; index < queueSize; index++) {
                // This stops early when skips have emptied the list before queueSize iterations.
                if (beanList.isEmpty()) {
                    return;
                }
                AdPreloadManager4.this.loadAd(beanList, beanList.get(0), realTime);
            }
        } else {
            StringDecoder.decode("");
            // With a null or empty position list, control goes straight to checkAndLoad, which in
            // real-time mode starts the pool refresh if nothing is in flight.
            checkAndLoad(realTime);
        }
    }

    /**
     * 从队列中拿一个广告配置继续加载。
     */
    public final void loadNext(List<PreLoadBean.AdConfigBean> configList, boolean realTime) {
        // Only the head is taken. The list shrinks through loadAd's removals, so repeated calls
        // walk it from front to back.
        if (!configList.isEmpty()) {
            AdPreloadManager4.this.loadAd(configList, configList.get(0), realTime);
        }
    }

    /**
     * 处理单个 {@link PreLoadBean.AdConfigBean}：
     * 1. 避免重复加载。
     * 2. 构造 XYAdHandler 发起加载。
     * 3. 在回调中清理 pendingKeys，并继续加载下一个。
     */
    public final void loadAd(List<PreLoadBean.AdConfigBean> list, PreLoadBean.AdConfigBean configBean, boolean realTime) {
        String positionId = configBean.adPosId;
        String virtualPositionId = configBean.vAdPosId;
        // 有虚拟广告位时优先用它作为缓存 key。
        String cacheKey = TextUtils.isEmpty(virtualPositionId) ? positionId : virtualPositionId;

        // 已在池中则跳过，继续下一个。
        if (AdLoaderPool.getTimedPool().hasLoader(cacheKey)) {
            String tag = StringDecoder.decode("") + positionId + StringDecoder.decode("") + virtualPositionId;
            list.remove(configBean);
            loadNext(list, realTime);
            return;
        }

        // A key already pending, from this method or from processAdConfig, is skipped the same
        // way. No load starts, so no callback will call loadNext for it.
        if (containsPendingKey(cacheKey)) {
            String tag = StringDecoder.decode("") + positionId + StringDecoder.decode("") + virtualPositionId;
            list.remove(configBean);
            loadNext(list, realTime);
        } else {
            // 标记 pending，防止其他线程重复触发。
            addPendingKey(cacheKey);

            // 构造请求并交给 XYAdHandler 负责具体加载。
            XYAdRequest request = new XYAdRequest(positionId);
            // Effectively-final copy captured by both callbacks, so they clear exactly the key
            // that was added.
            String pendingKey = cacheKey;
            AdContainer adContainer = new AdContainer();
            XYAdHandler xyAdHandler = new XYAdHandler(AppBootstrap.getContext(), request, adContainer, new AdEventListener() {
                @Override
                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    // Clearing the key lets this position be preloaded again later.
                    AdPreloadManager4.removePendingKey(AdPreloadManager4.this, pendingKey);
                    // 失败后同样继续加载下一个。
                    AdPreloadManager4.getPositionList(AdPreloadManager4.this).remove(configBean);
                    StringDecoder.decode("");
                    String tag = StringDecoder.decode("") + positionId + StringDecoder.decode("") + virtualPositionId;
                    StringDecoder.decode("");
                    String size = StringDecoder.decode("") + AdPreloadManager4.getPositionList(AdPreloadManager4.this).size()
                            + StringDecoder.decode("") + AdPreloadManager4.getPositionList(AdPreloadManager4.this).toString();

                    // The callback continues with the same shared list, so each finished load
                    // pulls one more entry. This keeps about queueSize loads in flight.
                    AdPreloadManager4.loadNextFrom(AdPreloadManager4.this, list, realTime);
                    // positionList has just shrunk, so this may be the point where it empties and
                    // the pool refresh starts.
                    AdPreloadManager4.triggerPreload(AdPreloadManager4.this, realTime);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdPreloadManager4.removePendingKey(AdPreloadManager4.this, pendingKey);
                    // 成功后同样继续触发后续补充加载。
                    AdPreloadManager4.getPositionList(AdPreloadManager4.this).remove(configBean);
                    StringDecoder.decode("");
                    String tag = StringDecoder.decode("") + positionId + StringDecoder.decode("") + virtualPositionId;
                    StringDecoder.decode("");
                    String size = StringDecoder.decode("") + AdPreloadManager4.getPositionList(AdPreloadManager4.this).size()
                            + StringDecoder.decode("") + AdPreloadManager4.getPositionList(AdPreloadManager4.this).toString();

                    AdPreloadManager4.loadNextFrom(AdPreloadManager4.this, list, realTime);
                    AdPreloadManager4.triggerPreload(AdPreloadManager4.this, realTime);
                }
            });

            // Both list updates happen before load(). If a callback fires during load(), it still
            // finds the entry in positionList to remove, and loadNext does not pick the same
            // config again.
            list.remove(configBean);
            positionList.add(configBean);

            // A non-empty virtual id chooses loadVirtualPosition. It also serves as the pending
            // and pool key above.
            if (!TextUtils.isEmpty(virtualPositionId)) {
                xyAdHandler.loadVirtualPosition();
            } else {
                xyAdHandler.load();
            }
            String tag_1 = StringDecoder.decode("") + positionId + StringDecoder.decode("") + virtualPositionId;
            String size_2 = StringDecoder.decode("") + positionList.size() + StringDecoder.decode("") + positionList.toString();
        }
    }

    /**
     * 处理广告加载链：实时模式下按广告位配置判断是否推送，未在加载中时发起加载。
     */
    public void processAdConfig(AdLoaderChain adLoaderChain, boolean realTime) {
        // A null chain is ignored.
        if (adLoaderChain == null) {
            StringDecoder.decode("");
            return;
        }
        // The chain key selects the position config, while ad_type is the key in pendingKeys.
        String key = adLoaderChain.getKey();
        String ad_type = adLoaderChain.adType;
        // Real-time mode skips the chain when the config says not to auto-push, or when auto-push
        // is on but the chain is invalid. A missing config does not skip it. Non-real-time mode
        // does no config checks at all.
        if (realTime) {
            String tag = StringDecoder.decode("") + ad_type;
            String tag2 = adLoaderChain.logTag + StringDecoder.decode("");
            PositionConfigBean positionConfigBean = AdPositionCache.loadPositionConfig(key);
            if (positionConfigBean != null) {
                boolean cacheEmptyAutoPush = positionConfigBean.isCacheEmptyAutoPush();
                if (!cacheEmptyAutoPush) {
                    String tag3 = StringDecoder.decode("") + ad_type;
                    String tag4 = adLoaderChain.logTag + StringDecoder.decode("");
                    return;
                } else {
                    String tag3 = StringDecoder.decode("") + ad_type;
                    String tag4 = adLoaderChain.logTag + StringDecoder.decode("");
                    if (!adLoaderChain.isChainValid()) {
                        String tag5 = StringDecoder.decode("") + ad_type;
                        String tag6 = adLoaderChain.logTag + StringDecoder.decode("");
                        return;
                    }
                }
            } else {
                String tag3 = StringDecoder.decode("") + ad_type;
                String tag4 = adLoaderChain.logTag + StringDecoder.decode("");
            }
        } else {
            String tag = StringDecoder.decode("") + ad_type;
            String tag2 = adLoaderChain.logTag + StringDecoder.decode("");
        }

        // Only one preload per ad type runs at a time. Unlike loadAd, nothing queues up next, so a
        // pending ad type simply drops this chain.
        if (containsPendingKey(ad_type)) {
            String tag = StringDecoder.decode("") + ad_type;
            String tag2 = adLoaderChain.logTag + StringDecoder.decode("");
        } else {
            addPendingKey(ad_type);
            String tag = StringDecoder.decode("") + ad_type;
            String tag2 = adLoaderChain.logTag + StringDecoder.decode("");
            XYAdHandler handler = adLoaderChain.getHandler();
            // The listener is set on the copy, and the preload below runs on the copy.
            final XYAdHandler handlerCopy = XYAdHandler.copyOf(handler);
            handlerCopy.setAdListener(new AdEventListener() {
                @Override
                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    // Both callbacks only release the ad-type key and start no follow-up load.
                    AdPreloadManager4.removePendingKey(AdPreloadManager4.this, ad_type);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdPreloadManager4.removePendingKey(AdPreloadManager4.this, ad_type);
                }
            });
            // The container check reads the original handler, and realTime chooses between the
            // four preload variants.
            if (handler.isContainerAd()) {
                if (realTime) {
                    handlerCopy.preloadContainerRealTime();
                } else {
                    handlerCopy.preloadContainer();
                }
            } else {
                if (realTime) {
                    handlerCopy.preloadRealTime();
                } else {
                    handlerCopy.preload();
                }
            }
        }
    }

    /**
     * Static forwarders used by the anonymous callbacks; each calls the matching instance method
     * on the given manager.
     */
    public static void triggerPreload(AdPreloadManager4 adPreloadManager4, boolean realTime) {
        adPreloadManager4.checkAndLoad(realTime);
    }

    public static void loadNextFrom(AdPreloadManager4 adPreloadManager4, List configList, boolean realTime) {
        adPreloadManager4.loadNext(configList, realTime);
    }

    public static void applyConfigTo(AdPreloadManager4 adPreloadManager4, PreLoadBean preLoadBean, boolean realTime) {
        adPreloadManager4.applyConfig(preLoadBean, realTime);
    }

    public static AtomicBoolean getStartedFlag(AdPreloadManager4 adPreloadManager4) {
        return adPreloadManager4.started;
    }

    public static void removePendingKey(AdPreloadManager4 adPreloadManager4, String key) {
        adPreloadManager4.removePendingKeyLocked(key);
    }

    /**
     * 对外提供已发起加载的广告位配置列表。
     */
    public static List getPositionList(AdPreloadManager4 adPreloadManager4) {
        // Returns the live CopyOnWriteArrayList itself as a raw List, so callers see later
        // additions and removals.
        return adPreloadManager4.positionList;
    }

}
