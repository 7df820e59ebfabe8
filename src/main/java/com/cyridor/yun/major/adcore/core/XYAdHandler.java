/*
 * Drives one ad request for a position: load() asks AdPositionConfigLoader for the position
 * config, start() builds a loader chain with AdLoaderHelper.dispatchAds and starts it with
 * requestNext, and show() displays the best ready loader. Loaders report into relay, returned by
 * getListener, which gives the caller one load result: the first ready loader ends the load as a
 * success, and failure is reported only when nothing is still loading and nothing is ready.
 * loadEnded and destroyed gate both reports, so between resets in load() the caller hears at most
 * one of them. Ready loaders are looked up first in pendingLoaders, then through each chain linked
 * by getTail.
 */
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdCallbacks;
import unnamed.AdContainer;
import unnamed.AdError2;
import unnamed.AdPositionConfigLoader;
import unnamed.AdRequest;
import unnamed.AdReportBuilder;
import unnamed.BeanCallback;
import unnamed.EventReporter;
import unnamed.AdEventListener;
import unnamed.AdLoaderChain;
import unnamed.AdLoaderHelper;
import unnamed.AdSlot3;
import unnamed.AdSource;
import unnamed.ItemRequest;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

/**
 * 一次广告请求的处理器：拉取广告位配置，建立加载链并加载，展示链中最好的广告，
 * 把加载和展示事件转给调用方的回调。
 */
public class XYAdHandler {

    private final Context context;
    private final XYAdRequest request;
    private final AdContainer container;
    private AdEventListener listener;
    /**
     * Position id, a dash and the creation time in milliseconds; start() passes it as the chain's
     * slot key.
     */
    private final String tag;

    private PositionConfigBean positionConfig;
    private AdLoaderChain loaderChain;
    private AdSlot3 loadResult;
    /**
     * Keyed by slot id; putting the same slot again replaces the earlier entry.
     */
    private final Map<String, AdCallbacks.AdRequestInfo> requestInfos = new HashMap<>();
    /**
     * Text is appended with no separator; notifyLoadEnd sends the whole buffer as the failure
     * message.
     */
    private final StringBuilder info = new StringBuilder();
    private boolean destroyed;
    private boolean loadEnded;
    private boolean loading;
    private boolean paused;
    private String requestTag;
    /**
     * Set only by show(); until then getCurrentLoader falls back to the first ready loader.
     */
    private AdLoader currentLoader;
    private AdReportBuilder report;

    public XYAdHandler(Context context, XYAdRequest request, AdContainer container, AdEventListener listener) {
        this.context = context;
        this.request = request;
        this.container = container;
        this.listener = listener;
        // request must be non-null, since its position id is read here and by the position
        // getters.
        this.tag = request.getAdPosition() + "-" + System.currentTimeMillis();
    }

    public XYAdHandler(Context context, XYAdRequest request, AdContainer container) {
        this(context, request, container, null);
    }

    public XYAdHandler(Context context, XYAdRequest request) {
        this(context, request, null, null);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    // 请求信息

    public Context getContext() {
        return context;
    }

    public XYAdRequest getRequest() {
        return request;
    }

    public String getPositionId() {
        return request.getAdPosition();
    }

    public String getRequestKey() {
        return request.getAdPosition();
    }

    public String getTag() {
        return tag;
    }

    /** 交给加载链和加载器的回调：加载结果只报一次（有一个加载成功即成功，全部失败才失败），其余事件转给调用方 */
    public AdEventListener getListener() {
        // Returns the relay, not the caller's listener, so load results are filtered through
        // notifyLoaded/notifyLoadEnd.
        return relay;
    }

    private final AdEventListener relay = new AdEventListener() {
        @Override
        public void onAdLoaded() {
            // The found loader may be null; notifyLoaded reports success regardless, guarded only
            // by loadEnded and destroyed.
            notifyLoaded(getAdType(), findReadyLoader());
        }

        @Override
        public void onAdFailed(String msg) {
            appendInfo(msg);
            // Example: three loaders, two failed and one still loading, gives no report; when the
            // last fails with none ready, the accumulated messages go out as the failure.
            if (loaderChain != null && !isLoadingAny() && findReadyLoader() == null) {
                notifyLoadEnd(getAdType());
            }
        }

        @Override
        public void onAdClicked() {
            // Display events go straight through while a caller listener is set; destroy() nulls
            // it, which silences them.
            if (listener != null) listener.onAdClicked();
        }

        @Override
        public void onAdDownloaded() {
            if (listener != null) listener.onAdDownloaded();
        }

        @Override
        public void onAdExposed() {
            if (listener != null) listener.onAdExposed();
        }

        @Override
        public void onAdShowed() {
            if (listener != null) listener.onAdShowed();
        }

        @Override
        public void onAdClosed() {
            if (listener != null) listener.onAdClosed();
        }

        @Override
        public void onAdError(AdError2 error) {
            if (listener != null) listener.onAdError(error);
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) listener.onSkippedVideo();
        }

        @Override
        public void onAdRewarded() {
            if (listener != null) listener.onAdRewarded();
        }

        @Override
        public void onAdVideoEnd() {
            if (listener != null) listener.onAdVideoEnd();
        }
    };

    /** 链中还有加载器在加载 */
    private boolean isLoadingAny() {
        // Relies on loadCompleted alone, so a node that was never started counts as loading, and
        // failure waits until every node in every chain has finished.
        for (AdLoaderChain chain = loaderChain; chain != null; chain = chain.getTail()) {
            for (AdLoader loader = chain.head; loader != null; loader = loader.getNext()) {
                if (!loader.loadCompleted) {
                    return true;
                }
            }
        }
        return false;
    }

    public AdContainer getContainer() {
        return container;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    /** 广告位类型（配置到达前为 0） */
    public int getPositionType() {
        // Stays 0 until the config arrives, so getAdType returns "0" for a failure reported before
        // start().
        return positionConfig != null ? positionConfig.getAdPositionType() : 0;
    }

    public String getAdType() {
        return String.valueOf(getPositionType());
    }

    /** 广告位的虚拟广告位 id（没有时为 null） */
    public String getAdStyle() {
        return positionConfig != null ? positionConfig.getVAdPosId() : null;
    }

    /** 兜底广告池的键 */
    public String getFallbackKey() {
        return getPositionId();
    }

    public String getAdId() {
        return getPositionId();
    }

    public String getAdPositionId() {
        return getPositionId();
    }

    public String getAdPosition() {
        return getPositionId();
    }

    public String getAdPositionType() {
        return String.valueOf(getPositionType());
    }

    public String getBottomAdPositionType() {
        return getAdPositionType();
    }

    public String getAdPositionName() {
        return positionConfig != null ? positionConfig.getAdPositionTypeName() : null;
    }

    /** 定时池中广告位的键：有虚拟广告位时用它 */
    public static String getPositionKey(PositionConfigBean config) {
        // An empty or null virtual id falls back to adPosId, e.g. vAdPosId "" and adPosId "p1"
        // give "p1".
        String vAdPosId = config.getVAdPosId();
        return vAdPosId != null && !vAdPosId.isEmpty() ? vAdPosId : config.getAdPosId();
    }

    /** 广告池中按广告位、渠道和场景找广告的键 */
    public String getPlacementKey() {
        return getPositionId();
    }

    public String getSourceKey() {
        return request.getChannel();
    }

    public String getAdScene() {
        return requestTag;
    }

    public String getAdSourceIds() {
        return request.getChannel();
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    /** 已展示的（或可展示的最好的）广告的信息 */
    public AdSource getAdSource() {
        AdLoader loader = getCurrentLoader();
        return loader != null ? loader.getAdInfo() : null;
    }

    public AdSource getAdInfo() {
        return getAdSource();
    }

    public boolean isBlocked() {
        return destroyed;
    }

    public boolean isLimited() {
        return false;
    }

    public boolean isCapped() {
        return false;
    }

    public boolean isBusy() {
        return loading;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isEnabled() {
        return !destroyed;
    }

    public boolean hasCache() {
        return isReady();
    }

    /** 能否接手别的请求留下的广告 */
    public boolean canHandle(AdLoader loader) {
        // True only while not destroyed and before this request's load result has been reported.
        return !destroyed && !loadEnded;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // 加载链

    public AdLoaderChain getLoaderChain() {
        return loaderChain;
    }

    public void setLoaderChain(AdLoaderChain loaderChain) {
        this.loaderChain = loaderChain;
    }

    public AdSlot3 getLoadResult() {
        return loadResult;
    }

    public void setLoadResult(AdSlot3 loadResult) {
        this.loadResult = loadResult;
    }

    /** 广告池可向本次请求派发广告 */
    public boolean isDispatchEnabled() {
        return !destroyed;
    }

    public void putRequestInfo(String slotId, AdCallbacks.AdRequestInfo requestInfo) {
        requestInfos.put(slotId, requestInfo);
    }

    public AdCallbacks.AdRequestInfo getRequestInfo(String slotId) {
        return requestInfos.get(slotId);
    }

    public void appendInfo(String text) {
        info.append(text);
    }

    public String getInfo() {
        return info.toString();
    }

    /** 链中是否有已加载、可展示的广告 */
    public boolean hasCachedAd(String slotId) {
        return findReadyLoader() != null;
    }

    /** 取走本请求留存的（加载好、未展示的）一个加载器 */
    public AdLoader pollLoader(boolean isFirst, boolean addWithoutCheck) {
        // Removing inside the for-each is followed by an immediate return, so the iteration never
        // continues over the changed list; the list given to updatePool is modified in place.
        for (AdLoader loader : pendingLoaders) {
            if (loader.isLoaded() && loader.isReady()) {
                pendingLoaders.remove(loader);
                return loader;
            }
        }
        return null;
    }

    private AdLoader findReadyLoader() {
        // Returns the first match in search order (pending loaders, then chains from head to
        // tail), not the highest price.
        for (AdLoader loader : pendingLoaders) {
            if (loader.isLoaded() && loader.isReady()) {
                return loader;
            }
        }
        for (AdLoaderChain chain = loaderChain; chain != null; chain = chain.getTail()) {
            for (AdLoader loader = chain.head; loader != null; loader = loader.getNext()) {
                if (loader.isLoaded() && loader.isReady()) {
                    return loader;
                }
            }
        }
        return null;
    }

    /** 本请求的配置中该渠道的一个新加载器 */
    public AdLoader createLoader(String sourceType, String slotId, int priority) {
        // Takes the first config item whose platform and priority both match; sourceType must be
        // non-null, and null is returned when there is no config or no match.
        if (positionConfig == null || positionConfig.getAdConfig() == null) {
            return null;
        }
        for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
            if (sourceType.equals(item.getAdPlatform()) && item.getPriorityS() == priority) {
                return AdLoaderHelper.createLoader(slotId, context, item, getListener(), container, request,
                        0, getRequestKey(), this, item.getPriorityS());
            }
        }
        return null;
    }

    public void onLoaderAdded(String slotId) {
    }

    /** 加载器已被别的请求取走 */
    public void detachLoader(String slotId, AdLoader loader) {
        // Clears the back-reference only when the loader still points at this request, so a loader
        // already rebound elsewhere is left alone.
        if (loader.getHandler() == this) {
            loader.setHandler(null);
        }
    }

    /** 有广告加载成功 */
    public void notifyLoaded(String adType, AdLoader adLoader) {
        if (destroyed || loadEnded) {
            return;
        }
        // Set before calling out so a success reported again from inside the callback is ignored.
        loadEnded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** 加载链结束：没有广告加载成功时报告失败 */
    public void notifyLoadEnd(String adType) {
        if (destroyed || loadEnded) {
            return;
        }
        loadEnded = true;
        if (listener != null) {
            // Falls back to "no ad" when nothing was appended.
            listener.onAdFailed(info.length() > 0 ? info.toString() : "no ad");
        }
    }

    /** 拉取广告位配置后建立加载链并加载 */
    public void load() {
        // A second call while the config is being fetched is ignored; loadEnded is reset so the
        // new attempt can report its own result.
        if (destroyed || loading) {
            return;
        }
        loading = true;
        loadEnded = false;
        AdRequest configRequest = AdRequest.builder()
                .keyword(getPositionId())
                .callback(new BeanCallback() {
                    @Override
                    public void onSuccess(PositionConfigBean bean) {
                        start(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // loading is cleared first so a later load() is accepted; the type is
                        // passed as null because no config arrived.
                        loading = false;
                        appendInfo(msg);
                        notifyLoadEnd(null);
                    }
                })
                .build();
        AdPositionConfigLoader.getInstance(context).loadConfig(configRequest);
    }

    public void loadAd() {
        load();
    }

    /** 先用缓存中的广告，没有时再加载 */
    public void loadPushCacheSafe() {
        // A ready loader is reported at once through notifyLoaded, which still does nothing if a
        // result was already reported.
        if (isReady()) {
            notifyLoaded(getAdType(), findReadyLoader());
        } else {
            load();
        }
    }

    /** 按给定配置加载（广告池补货） */
    public void load(ItemRequest itemRequest) {
        // Skips the config fetch and the destroyed/loading check and does not reset loadEnded;
        // start() still returns early if destroyed.
        loading = true;
        start(itemRequest.config);
    }

    /** 高价广告池补货：按池的配置加载 */
    public void loadHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long lastLoadTime, long lastRequestTime) {
        load(new ItemRequest(item));
    }

    /**
     * The config is stored and loading cleared even when the request was destroyed in the
     * meantime.
     */
    private void start(PositionConfigBean bean) {
        loading = false;
        positionConfig = bean;
        if (destroyed) {
            return;
        }
        AdLoaderHelper.AdRequestParams params = new AdLoaderHelper.AdRequestParams();
        params.placementId = getPositionId();
        params.context = context;
        params.positionConfig = bean;
        params.handler = this;
        params.slotKey = tag;
        params.request = request;
        // A null chain means nothing to load, so the request fails right away.
        loaderChain = AdLoaderHelper.dispatchAds(params);
        if (loaderChain == null) {
            notifyLoadEnd(getAdType());
            return;
        }
        loaderChain.requestNext();
        // Covers the case where requestNext leaves nothing loading and nothing ready; if relay
        // already reported the failure, loadEnded makes this a no-op.
        if (!isLoadingAny() && findReadyLoader() == null) {
            notifyLoadEnd(getAdType());
        }
    }

    /** 同一广告位的新请求（不带回调） */
    public static XYAdHandler copyOf(XYAdHandler handler) {
        // Shares context, request and container but starts with fresh state and no caller
        // listener.
        return new XYAdHandler(handler.context, handler.request, handler.container, null);
    }

    /** 广告放在调用方的容器里展示 */
    public boolean isContainerAd() {
        return container != null && container.getContainerView() != null;
    }

    public void loadVirtualPosition() {
        load();
    }

    /** 预加载：加载好的广告留在请求里待展示 */
    public void preload() {
        load();
    }

    public void preloadRealTime() {
        load();
    }

    public void preloadContainer() {
        load();
    }

    public void preloadContainerRealTime() {
        load();
    }

    /** 复用池中广告时带来的上报信息 */
    public void applyReport(AdReportBuilder report) {
        this.report = report;
    }

    public AdReportBuilder getReport() {
        return report;
    }

    public void pause() {
        paused = true;
    }

    /** 当前（展示中或待展示）的加载器 */
    public AdLoader getAdLoader() {
        return getCurrentLoader();
    }

    public AdLoader getCurrentLoader() {
        return currentLoader != null ? currentLoader : findReadyLoader();
    }

    public void trackMGet() {
        appendInfo(getPositionId());
    }

    public boolean isReady() {
        return findReadyLoader() != null;
    }

    public void show(Activity activity) {
        show(activity, 0);
    }

    /** 展示链中价最高的已加载广告；没有时由加载链处理（报告没有广告） */
    public void show(Activity activity, int viewId) {
        if (destroyed) {
            return;
        }
        // With no ready loader of its own, the request first tries the preload pool for this
        // position.
        if (!isReady()) {
            // 预加载池中有该广告位未过期的广告时直接展示它
            AdLoader preloaded = unnamed.AdPreloadManager.getInstance().takeLoader(getAdPosition());
            if (preloaded != null) {
                // 交给本请求：展示事件报给本请求的回调
                currentLoader = preloaded.createNextLoader(false, this, null, getPositionId(), getListener());
                currentLoader.show(activity, viewId);
                return;
            }
        }
        if (loaderChain == null) {
            return;
        }
        // Pending loaders are not collected here; only chain nodes that are loaded and ready
        // compete.
        List<AdLoader> ready = new ArrayList<>();
        for (AdLoaderChain chain = loaderChain; chain != null; chain = chain.getTail()) {
            for (AdLoader loader = chain.head; loader != null; loader = loader.getNext()) {
                if (loader.isLoaded() && loader.isReady()) {
                    ready.add(loader);
                }
            }
        }
        AdLoader best = loaderChain.pickBest(ready);
        // With nothing ready, the chain's own showAd handles the case.
        if (best == null) {
            loaderChain.showAd(activity, viewId);
            return;
        }
        currentLoader = best;
        // Every ready loader, including the winner, is told the result: the winner through its
        // recorded best rival, the others through the winner.
        for (AdLoader other : ready) {
            other.setWinnerLoader(best);
        }
        best.show(activity, viewId);
    }

    public void destroy() {
        destroyed = true;
        for (AdLoaderChain chain = loaderChain; chain != null; chain = chain.getTail()) {
            // next is read before destroy() because AdLoader.destroy clears the link.
            for (AdLoader loader = chain.head; loader != null; ) {
                AdLoader next = loader.getNext();
                loader.destroy();
                loader = next;
            }
        }
        // Cleared last, so no caller events are sent after destruction; loaderChain itself stays
        // set.
        listener = null;
    }

    // 竞价与低价缓存

    /** 本次请求已有的竞价价格（没有时为 null） */
    private Double bidPrice;
    /** 低价缓存模式下可接受的最低价 */
    private Double lowerCachePrice;
    private boolean lowerCacheMode;
    private int showType;
    private int loadCount;
    private String pendingAdType;
    /**
     * Replaced wholesale by updatePool; findReadyLoader and pollLoader iterate it, so it must not
     * be null.
     */
    private java.util.List<AdLoader> pendingLoaders = new java.util.ArrayList<>();

    public Double getBidPrice() {
        return bidPrice;
    }

    public boolean hasBidPrice() {
        return bidPrice != null;
    }

    public Double getLowerCachePrice() {
        return lowerCachePrice;
    }

    public boolean isLowerCacheMode() {
        return lowerCacheMode;
    }

    public int getShowType() {
        return showType;
    }

    /** 配置请求带的实时竞价类型 */
    public int getVersion() {
        // 0 until the position config has arrived.
        return positionConfig != null ? positionConfig.getAutoStrategyType() : 0;
    }

    /** 配置请求带的策略类型 */
    public int getRatio() {
        return positionConfig != null && positionConfig.isAutoStrategy() ? 1 : 0;
    }

    /** 本请求加载的次数 */
    public int getCount() {
        return loadCount;
    }

    public String getLocale() {
        return java.util.Locale.getDefault().toString();
    }

    public boolean isBlocked(String slotId) {
        return isBlocked();
    }

    public boolean isCacheOnly(String adType) {
        return false;
    }

    /** 选了别的广告展示：本请求加载好的广告留待下次 */
    public void addPendingTask(String adType) {
        pendingAdType = adType;
    }

    /** 本请求加载好、未展示的其他广告 */
    public void updatePool(java.util.List<AdLoader> loaders) {
        pendingLoaders = loaders;
    }

    /** 有广告可展示 */
    public void notifyAdReady(String slotId) {
        AdLoader loader = findReadyLoader();
        if (loader != null) {
            notifyLoaded(getAdType(), loader);
        }
    }

    public void notifyLoaderStart(String slotId) {
        // Same counter that EventTracker.trackLoadStart increments.
        loadCount++;
    }

    /** 选定展示的广告后记下 */
    public void refresh(String adType) {
        appendInfo(adType);
    }

    /** 加载事件记录 */
    public static final class EventTracker {
        private final XYAdHandler handler;

        public EventTracker(XYAdHandler handler) {
            this.handler = handler;
        }

        public void trackLoadStart() {
            handler.loadCount++;
        }

        public void trackBid(double price, String sourceName, String ruleName) {
            // Appends "source:price:rule", e.g. source "s", price 1.5 and rule "r" give "s:1.5:r",
            // with no separator from earlier text.
            handler.appendInfo(sourceName + ":" + price + ":" + ruleName);
        }
    }

    /** 本轮加载的上报 */
    public static final class LoadReporter {
        private final XYAdHandler handler;

        public LoadReporter(XYAdHandler handler) {
            this.handler = handler;
        }

        public void report() {
            // Sends the position id with everything appended to the request's info so far.
            EventReporter.report(handler.getPositionId(), handler.getInfo());
        }
    }

    /** 竞价记录：把各渠道的出价信息记到请求上 */
    public static final class BidRecorder {
        private final XYAdHandler handler;

        public BidRecorder(XYAdHandler handler) {
            this.handler = handler;
        }

        public void record(AdCallbacks.AdRequestInfo info) {
            // A null handler skips recording; info itself must be non-null.
            if (handler != null) {
                handler.appendInfo(info.describe());
            }
        }
    }
}
