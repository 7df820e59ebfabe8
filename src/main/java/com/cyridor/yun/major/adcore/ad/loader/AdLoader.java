/*
 * Models one node of an ad position's load chain: one channel's ad id, with its load, display,
 * price and bidding state. Subclasses implement loadAd and showAd and report to adListener, the
 * relay built in the constructor. The relay records the load result (flags, load time, rank price)
 * and then either hands this loader to its chain or, when there is no chain, tells the caller's
 * listener. Display events are passed to the caller's listener whenever one is set. load() resets
 * the load flags through beforeLoad before calling loadAd, next/previous link the nodes for
 * firstAvailable, and setWinnerLoader records the bidding outcome that show-time selection
 * decides.
 */
package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import unnamed.AdContainer;
import unnamed.AdError2;
import unnamed.AdEventListener;
import unnamed.AdParams;
import unnamed.StatisticsAdBean;

/**
 * 广告加载器：广告位加载链中的一个节点，一个渠道的一个广告 id。
 * 子类（各渠道）实现 loadAd/showAd，并通过 adListener 报告加载结果和展示事件。
 */
public abstract class AdLoader {

    public final Context context;
    /**
     * Evaluated per instance, so it holds the concrete subclass's simple name rather than
     * AdLoader.
     */
    public final String logPrefix = getClass().getSimpleName();
    /** 渠道 */
    public final AdParams adParams;
    /**
     * May be null; the constructor and the config getters then fall back to a null positionId and
     * 0 for type, position type, priority and price.
     */
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** 调用方的回调 */
    public AdEventListener listener;
    /** 交给渠道实现的回调：记录加载结果后转给调用方 */
    public final AdEventListener adListener;
    public final AdContainer adContainer;
    public final String sessionId;
    /** 渠道广告 id */
    public final String positionId;

    /**
     * Timestamps in milliseconds: createTime is fixed at construction, startTime is set by
     * beforeLoad/prepare/setStartTime, and loadTime is set only on a successful load.
     */
    public XYAdRequest request;
    public PositionConfigBean positionConfig;
    public String slotKey;
    public int position;
    public int index;
    public long timeout;
    public final long createTime;
    public long startTime;
    public long loadTime;

    public AdLoader next;
    public AdLoader previous;

    /** 渠道返回的价格，null 时用配置价 */
    public Double ecpm;
    public double showEcpm;
    public double bidPrice;
    /**
     * Bit set read by hasFlag and written by addFlag; bits 4 and 8 mark a handled bidding result
     * in shouldHandleBiddingResult, separately from biddingStatus.
     */
    public int flags;

    /**
     * Both are cleared by beforeLoad and set by adListener; loadCompleted without loadSucceeded
     * means the load failed.
     */
    public boolean loadCompleted;
    public boolean loadSucceeded;
    public boolean handled;
    /**
     * Set by onAdShowed, markUsed and markShown; once true, isReady is false and isInvalid is
     * true.
     */
    public boolean consumed;
    public boolean priceFiltered;
    /**
     * Starts true so a freshly loaded ad counts as ready until setCacheValid(false).
     */
    public boolean cacheValid = true;
    public boolean showLimited;
    public boolean bidWon;
    public String errorMessage;

    /** 竞价：价格是否已由渠道给出 */
    public boolean ecpmAvailable;
    /** 竞价方式：5 为竞价加载（渠道按 SDK 或竞价服务给出价格、发送胜败通知） */
    public int bidState;
    /** 竞价结果：1 竞价中，4 胜出，8 落败 */
    public int biddingStatus;
    /** 竞价记录（BidCache）的键 */
    public int bidCacheKey;
    /** 竞价中价格最高的对手（胜出时按它定价） */
    public AdLoader bestLoader;
    /** 统计记录 */
    public final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    /**
     * Statistics get positionId as both position id and source id, and the ad style is the
     * config's ad type as a string, e.g. type 2 gives "2".
     */
    public AdLoader(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdEventListener listener, AdContainer adContainer, String sessionId) {
        this.context = context;
        this.adParams = adParams;
        this.positionConfigItem = positionConfigItem;
        this.listener = listener;
        this.adContainer = adContainer;
        this.sessionId = sessionId;
        this.positionId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.createTime = System.currentTimeMillis();
        statisticsAdBean.setAdPositionId(positionId);
        statisticsAdBean.setSourceId(positionId);
        if (positionConfigItem != null) {
            statisticsAdBean.setAdPositionType(positionConfigItem.getAdPositionType());
            statisticsAdBean.setAdStyle(String.valueOf(positionConfigItem.getAdType()));
        }
        // Built once here and captured by the channel implementation, so it must exist before
        // loadAd runs; it reads this loader's fields at event time rather than copying them.
        this.adListener = new AdEventListener() {
            @Override
            public void onAdLoaded() {
                // Completion is recorded before onLoaded so the chain and the request's
                // isLoadingAny already see this loader as finished when they react.
                loadCompleted = true;
                loadSucceeded = true;
                loadTime = System.currentTimeMillis();
                restoreCachedState();
                // Snapshot taken after the restoreCachedState hook, e.g. with ecpm null and a
                // configured price of 12.0 the rank price is 12.0 even if ecpm is set later.
                rankPrice = getEcpm();
                onLoaded();
            }

            @Override
            public void onAdFailed(String msg) {
                loadCompleted = true;
                loadSucceeded = false;
                // Kept for getLoadInfo, which prints it after the success flag.
                errorMessage = msg;
                onLoadFailed(msg);
            }

            @Override
            public void onAdClicked() {
                // The listener field is read at event time, so createNextLoader's new callback
                // takes effect and events after destroy() are dropped.
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdClicked();
            }

            @Override
            public void onAdDownloaded() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdDownloaded();
            }

            @Override
            public void onAdExposed() {
                // The impression hook runs before the caller hears of the exposure.
                fetchImpressionUrls();
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdExposed();
            }

            @Override
            public void onAdShowed() {
                // Marked consumed before the caller is told, so isReady is already false if the
                // caller looks for another ad in its callback.
                consumed = true;
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdShowed();
            }

            @Override
            public void onAdDismissed() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdDismissed();
            }

            @Override
            public void onAdClosed() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdClosed();
            }

            @Override
            public void onAdError(AdError2 error) {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdError(error);
            }

            @Override
            public void onSkippedVideo() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onSkippedVideo();
            }

            @Override
            public void onAdRewarded() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdRewarded();
            }

            @Override
            public void onAdVideoEnd() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdVideoEnd();
            }
        };
    }

    /** 渠道实现：请求广告，结果报给 adListener */
    protected abstract void loadAd();

    /** 渠道实现：展示已加载的广告 */
    protected abstract void showAd(Activity activity);

    public abstract AdSourceType getAdSourceType();

    /** 加载成功后的处理：在加载链中时交给链，否则告诉调用方 */
    protected void onLoaded() {
        // A chain takes precedence: while this loader is in one, the caller's listener is not
        // called from here for a success.
        if (chain != null) {
            chain.postLoad(this);
        } else if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** 加载失败后的处理：在加载链中时交给链，否则告诉调用方 */
    protected void onLoadFailed(String msg) {
        // Failure also goes to the chain instead of the caller, through postRequest rather than
        // postLoad.
        if (chain != null) {
            chain.postRequest(this);
        } else if (listener != null) {
            listener.onAdFailed(msg);
        }
    }

    /**
     * beforeLoad must run first so a reload starts from cleared flags and a fresh startTime.
     */
    public void load() {
        beforeLoad();
        loadAd();
    }

    /** 开始加载前的记录 */
    public void beforeLoad() {
        // A non-zero startTime is what makes isLoading true until a result arrives.
        startTime = System.currentTimeMillis();
        loadCompleted = false;
        loadSucceeded = false;
    }

    /**
     * The base version ignores viewId and only delegates to showAd.
     */
    public void show(Activity activity, int viewId) {
        showAd(activity);
    }

    /**
     * Only the caller's listener and the links are cleared; chain, handler and owner stay set, so
     * a late channel result still updates the flags and reaches the chain.
     */
    public void destroy() {
        listener = null;
        next = null;
        previous = null;
    }

    /**
     * Example: loaded, never shown and cache still valid gives true; after onAdShowed or
     * setCacheValid(false) it gives false.
     */
    public boolean isReady() {
        return loadSucceeded && !consumed && cacheValid;
    }

    // 加载链

    /** 所在的加载链 */
    public unnamed.AdLoaderChain chain;
    /** 所属的请求 */
    public com.cyridor.yun.major.adcore.core.XYAdHandler handler;
    /** 请求被销毁后可接手的请求 */
    public com.cyridor.yun.major.adcore.core.XYAdHandler fallbackHandler;
    /** 0 空闲，1 已被取用 */
    public int state;
    public int weight;
    /**
     * Set by setPriority; getPriority reads the config item instead, so the two can differ.
     */
    public int rank;
    public boolean notified;
    public boolean selected;
    public boolean used;
    public String scene;
    public String alias;
    /** 缓存有效期（分钟） */
    public int cacheMinutes = 30;
    public unnamed.AdCallbacks.AdRequestInfo requestInfo;

    public unnamed.AdLoaderChain getChain() {
        return chain;
    }

    public void setChain(unnamed.AdLoaderChain chain) {
        this.chain = chain;
    }

    public com.cyridor.yun.major.adcore.core.XYAdHandler getHandler() {
        return handler;
    }

    public void setHandler(com.cyridor.yun.major.adcore.core.XYAdHandler handler) {
        this.handler = handler;
    }

    public com.cyridor.yun.major.adcore.core.XYAdHandler getFallbackHandler() {
        return fallbackHandler;
    }

    public String getCodeId() {
        return positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSlotId() {
        return slotKey;
    }

    public String getLoaderName() {
        return getSourceName();
    }

    public String getSourceType() {
        return getSourceName();
    }

    public AdParams getSourceInfo() {
        return adParams;
    }

    public String getTitle() {
        return getSourceName();
    }

    public double getPrice() {
        return getEcpm();
    }

    public int getRank() {
        return rank;
    }

    public int getWeight() {
        return weight;
    }

    public int getState() {
        return state;
    }

    /** 取用：不再交给别的请求 */
    public void claim() {
        // Only marks the loader taken; release() resets the mark and also destroys the loader.
        state = 1;
    }

    /** 放弃：销毁未展示的广告 */
    public void release() {
        state = 0;
        destroy();
    }

    public void onHandled() {
        handled = true;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public boolean isLoading() {
        // A loader never started has startTime 0, so it is not loading even though loadCompleted
        // is false.
        return startTime > 0 && !loadCompleted;
    }

    /** 已失效：加载失败、缓存失效或已展示 */
    public boolean isInvalid() {
        // A loader still loading or never started is not invalid, so isValid is not the same as
        // isReady.
        return !cacheValid || consumed || (loadCompleted && !loadSucceeded);
    }

    public boolean isValid() {
        return !isInvalid();
    }

    public void markUsed() {
        used = true;
        consumed = true;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getAlias() {
        return alias;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPriority(int priority) {
        this.rank = priority;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getCacheMinutes() {
        return cacheMinutes;
    }

    /** 竞价信息到达 */
    public void applyRequestInfo(unnamed.AdCallbacks.AdRequestInfo info, Double price) {
        // A null price leaves ecpm unchanged; a non-null one also marks the price as available
        // through updateEcpm.
        this.requestInfo = info;
        if (price != null) {
            updateEcpm(price);
        }
    }

    /** 广告缓存（预加载池）的广告 */
    public boolean isAdCache() {
        return false;
    }

    /** 自有广告源 */
    public boolean isAdSource() {
        return false;
    }

    public boolean isDspSource() {
        return false;
    }

    /** 价格由渠道给出（而非配置价） */
    public boolean isCustomEcpm() {
        // True only when a channel price has been set, since getEcpm otherwise falls back to the
        // configured price.
        return ecpm != null;
    }

    public String getLoaderId() {
        return positionId;
    }

    public String getRequestId() {
        return sessionId;
    }

    /** 竞价信息 */
    public unnamed.AdCallbacks.AdRequestInfo getBidInfo() {
        return requestInfo;
    }

    // 加载链：所属的管理器、状态和描述

    /** 加载结果交给的加载链（管理器） */
    public unnamed.AdLoaderChain owner;
    /** 排序用的价格（加载成功时记下） */
    public Double rankPrice;
    public String adType;
    public boolean fromCache;
    public boolean revive;
    public boolean active;
    public int retryCount;
    public BidNotifier bidNotifier;
    public final Timing bidTiming = new Timing();

    /** 放进广告池（缓存）的广告 */
    public void markCached() {
        fromCache = true;
    }

    /** 竞价结果的通知方 */
    public interface BidNotifier {
        void notifyResult(AdLoader loader);
    }

    /** 竞价计时 */
    public static class Timing {
        public long startTime;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }

    public unnamed.AdLoaderChain getOwner() {
        return owner;
    }

    /**
     * bindController, bindManager and setLoadManager all route here; owner is kept apart from
     * chain, which onLoaded and onLoadFailed use.
     */
    public void registerListener(unnamed.AdLoaderChain owner) {
        this.owner = owner;
    }

    public void bindController(unnamed.AdLoaderChain owner) {
        registerListener(owner);
    }

    public void bindManager(unnamed.AdLoaderChain owner) {
        registerListener(owner);
    }

    public void setLoadManager(unnamed.AdLoaderChain owner) {
        registerListener(owner);
    }

    public void bindHandler(com.cyridor.yun.major.adcore.core.XYAdHandler handler, String slotKey) {
        this.handler = handler;
        this.slotKey = slotKey;
    }

    public com.cyridor.yun.major.adcore.core.XYAdHandler getAdHandler() {
        return handler;
    }

    /** 给新的请求展示这条已加载的广告 */
    public AdLoader createNextLoader(boolean allowFallback, com.cyridor.yun.major.adcore.core.XYAdHandler handler,
                                     String scene, String slotId, AdEventListener callback) {
        // Rebinds this same instance rather than creating one: handler and slot key are replaced,
        // while a null scene or callback keeps the current value, so later events reach the new
        // callback.
        this.handler = handler;
        this.slotKey = slotId;
        if (scene != null) {
            this.scene = scene;
        }
        if (callback != null) {
            this.listener = callback;
        }
        return this;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    /** 从自己起第一个可展示的 */
    public AdLoader firstAvailable() {
        // Walks forward starting with this node, e.g. for A(failed) -> B(ready) -> C(ready) it
        // returns B.
        for (AdLoader loader = this; loader != null; loader = loader.getNext()) {
            if (loader.isReady()) {
                return loader;
            }
        }
        return null;
    }

    /** 自己之后第一个可展示的 */
    public AdLoader nextAvailable() {
        return next != null ? next.firstAvailable() : null;
    }

    public AdLoader getCurrentLoader() {
        return this;
    }

    public AdLoader getBestLoader() {
        return bestLoader;
    }

    public AdParams getAdConfig() {
        return adParams;
    }

    public int getPosition() {
        return position;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getLoadMode() {
        // 1 for any bidding channel (client or real-time), 0 otherwise.
        return isBiddingType() ? 1 : 0;
    }

    public String getLoaderKey() {
        // Example: source type "x" and positionId "123" give "x:123"; a null adParams gives
        // "null:123".
        return getSourceName() + ":" + positionId;
    }

    public String getKey() {
        return getLoaderKey();
    }

    public double getFillPrice() {
        return getEcpm();
    }

    public String getLoadInfo() {
        return getLoaderKey() + ":" + loadSucceeded + ":" + errorMessage;
    }

    public String getPriceInfo() {
        return getLoaderKey() + ":" + getEcpm();
    }

    public String getDescription() {
        return getPriceInfo();
    }

    public BidNotifier getBidNotifier() {
        return bidNotifier;
    }

    public boolean isLoaded() {
        return loadSucceeded;
    }

    /** 加载已结束且失败 */
    public boolean isFailed() {
        // Unlike !isLoaded(), this is false while a load is still pending.
        return loadCompleted && !loadSucceeded;
    }

    /** 已展示过 */
    public boolean isFilled() {
        return consumed;
    }

    /** 链中最后一个 */
    public boolean isChainEnd() {
        return next == null;
    }

    public boolean isPreloaded() {
        // False in the base class because isReusable returns false unless a subclass overrides it.
        return loadSucceeded && isReusable();
    }

    public boolean isRealtime() {
        return isRealTimeBidding();
    }

    public boolean isBidding() {
        return biddingStatus == 1;
    }

    public boolean isBiddable() {
        return isBiddingType();
    }

    public boolean isBiddingAd() {
        return isBiddingType();
    }

    public boolean hasBidResult() {
        return ecpmAvailable;
    }

    /** 从广告池取来的（已加载的）广告 */
    public boolean isCacheType() {
        return fromCache;
    }

    public boolean isCacheLoader() {
        return fromCache;
    }

    public boolean isUseCache() {
        return fromCache;
    }

    public boolean isCached() {
        // Requires both the pool mark from markCached and a successful load.
        return fromCache && loadSucceeded;
    }

    public boolean isRevive() {
        return revive;
    }

    public boolean hasValidAd() {
        return isReady();
    }

    public boolean onEventDispatched() {
        return notified;
    }

    public void onSelected() {
        selected = true;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** 开始加载前 */
    public void prepare() {
        startTime = System.currentTimeMillis();
    }

    public void finishLoad() {
        loadCompleted = true;
    }

    public void markShown() {
        consumed = true;
    }

    public void trackEvent(int code, String message) {
        // Reports through the shared statistics record, so it carries the position id, source id
        // and style set in the constructor.
        unnamed.EventReporter.reportEvent(statisticsAdBean, code, message);
    }

    /** 展示失败 */
    public void sendError(com.cyridor.yun.major.adcore.core.XYAdHandler handler, String message) {
        // Keeps the message for getLoadInfo and reports it with code -1.
        errorMessage = message;
        unnamed.EventReporter.reportEvent(statisticsAdBean, -1, message);
    }

    public void notifyShowFailed(com.cyridor.yun.major.adcore.core.XYAdHandler handler, String message) {
        sendError(handler, message);
    }

    /** 这条广告的信息（价格、标题、渠道、类型） */
    public unnamed.AdSource getAdInfo() {
        // Builds a new info object on every call.
        return new unnamed.AdSource(this);
    }

    public boolean isSourceTypeOne() {
        return isAdCache();
    }

    public boolean isSourceTypeTwo() {
        return isAdSource();
    }

    public boolean isSourceTypeThree() {
        return isDspSource();
    }

    // 链表节点

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrevious() {
        return previous;
    }

    public void setPrevious(AdLoader previous) {
        this.previous = previous;
    }

    // 价格

    public double getEcpm() {
        // Channel price first, then configured price, then 0, e.g. ecpm null with config price 8.5
        // gives 8.5, and no config item gives 0.
        if (ecpm != null) return ecpm;
        return positionConfigItem != null ? positionConfigItem.getEcpmPrice() : 0;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public void setShowEcpm(double showEcpm) {
        this.showEcpm = showEcpm;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    // 标记

    public boolean hasFlag(int flag) {
        // True if any bit of flag is set, e.g. hasFlag(12) is true when either bit 4 or bit 8 is
        // set.
        return (flags & flag) != 0;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void setBidWon(boolean bidWon) {
        this.bidWon = bidWon;
    }

    // 竞价

    /** 客户端竞价的渠道 */
    public boolean isBiddingSupported() {
        return false;
    }

    /** 服务端（实时）竞价的渠道 */
    public boolean isBiddingEnabled() {
        return false;
    }

    public boolean isBiddingType() {
        return isBiddingSupported() || isBiddingEnabled();
    }

    public boolean isRealTimeBidding() {
        return isBiddingEnabled();
    }

    /** 加载好的广告能否留待下次展示 */
    public boolean isReusable() {
        return false;
    }

    /** 记录竞价对手中价格最高的一个 */
    public void bestBid(AdLoader other) {
        bestLoader = other;
    }

    /** 竞价结束：胜出时按最高对手通知胜出，否则按胜者通知落败 */
    public void setWinnerLoader(AdLoader winner) {
        // Compares by identity: the winner is passed the best rival stored by bestBid (null if
        // none was recorded), every other loader is passed the winner.
        if (winner == this) {
            onBiddingWin(bestLoader);
        } else {
            onBiddingFail(winner);
        }
    }

    /** 胜出通知，other 为价格最高的对手（可为 null） */
    public void onBiddingWin(AdLoader other) {
        // The base version only records the outcome; channel subclasses may also price from or
        // notify other.
        bidWon = true;
        biddingStatus = 4;
    }

    /** 落败通知，winner 为胜者 */
    public void onBiddingFail(AdLoader winner) {
        bidWon = false;
        biddingStatus = 8;
    }

    public boolean isWinner() {
        return bidWon;
    }

    /** 竞价结果是否还未处理（4 胜出、8 落败的结果标记都没有） */
    public boolean shouldHandleBiddingResult() {
        // setWinnerLoader does not set these flags; only setBiddingResultFlag/addFlag does, so a
        // finished bid can still read as unhandled here.
        return !hasFlag(4) && !hasFlag(8);
    }

    public void setBiddingStatus(int status) {
        biddingStatus = status;
    }

    public void setBiddingResultFlag(int flag) {
        addFlag(flag);
    }

    public void markAsBidding() {
        biddingStatus = 1;
    }

    /** 渠道给出的价格 */
    public void updateEcpm(Double ecpm) {
        // Passing null returns pricing to the configured price and clears ecpmAvailable.
        this.ecpm = ecpm;
        ecpmAvailable = ecpm != null;
    }

    /** 竞价价格到达 */
    protected void onBiddingInitialized() {
    }

    /** 向渠道发送落败通知（支持的渠道实现） */
    public void sendLossNotification(String reason) {
    }

    /** 加载成功后从广告对象取统计信息（支持的渠道实现） */
    public void restoreCachedState() {
    }

    /** 曝光时上报曝光链接（支持的渠道实现） */
    public void fetchImpressionUrls() {
    }

    /** 上报竞价明细（支持的渠道实现） */
    public void reportBidDetails() {
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    // 类型

    public boolean isRewardVideo() {
        // Depends on each subclass's getAdSourceType.
        return getAdSourceType() == AdSourceType.REWARD_VIDEO;
    }

    public boolean isSplash() {
        return getAdSourceType() == AdSourceType.SPLASH;
    }

    public boolean isInterstitial() {
        return getAdSourceType() == AdSourceType.INTERACTION;
    }

    // 配置

    public AdParams getSource() {
        return adParams;
    }

    public AdParams getAdSource() {
        return adParams;
    }

    public AdParams getAdParams() {
        return adParams;
    }

    public String getSourceName() {
        // Null when adParams is null, which also makes getLoaderKey start with "null".
        return adParams != null ? adParams.getSourceType() : null;
    }

    public String getAdId() {
        return positionId;
    }

    public String getPlacementId() {
        return positionId;
    }

    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : 0;
    }

    public int getAdPositionId() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public int getPriority() {
        return positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setRequest(XYAdRequest request) {
        this.request = request;
    }

    public XYAdRequest getAdRequest() {
        return request;
    }

    /** 本加载器的广告已加载好时就是它自己，否则为 null */
    public AdLoader getLoadedAdLoader() {
        // Non-null only when isReady holds at the moment of the call.
        return isReady() ? this : null;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public boolean isCacheValid() {
        return cacheValid;
    }

    public void setCacheValid(boolean cacheValid) {
        this.cacheValid = cacheValid;
    }

    public void setShowLimited(boolean showLimited) {
        this.showLimited = showLimited;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLoadTime() {
        return loadTime;
    }

    /** 激励视频回调带回的数据（JSON）：广告 id、会话，withUser 时加上用户 id */
    public String buildExtraInfo(boolean withUser) {
        // With Android's org.json a null value removes the key, so a null positionId leaves out
        // adId; e.g. withUser false gives {"adId":"123","sessionId":"s1"}.
        org.json.JSONObject extra = new org.json.JSONObject();
        try {
            extra.put("adId", positionId);
            extra.put("sessionId", sessionId);
            if (withUser) {
                extra.put("userId", unnamed.AppBootstrap.getUserId());
            }
        } catch (org.json.JSONException ignored) {
        }
        return extra.toString();
    }
}
