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
    public final String logPrefix = getClass().getSimpleName();
    /** 渠道 */
    public final AdParams adParams;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** 调用方的回调 */
    public AdEventListener listener;
    /** 交给渠道实现的回调：记录加载结果后转给调用方 */
    public final AdEventListener adListener;
    public final AdContainer adContainer;
    public final String sessionId;
    /** 渠道广告 id */
    public final String positionId;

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
    public int flags;

    public boolean loadCompleted;
    public boolean loadSucceeded;
    public boolean handled;
    public boolean consumed;
    public boolean priceFiltered;
    public boolean cacheValid = true;
    public boolean showLimited;
    public boolean bidWon;
    public String errorMessage;

    /** 竞价：价格是否已由渠道给出 */
    public boolean ecpmAvailable;
    /** 竞价状态：1 竞价中，4 胜出，5/8 落败 */
    public int bidState;
    /** 竞价记录（BidCache）的键 */
    public int bidCacheKey;
    /** 竞价中价格最高的对手（胜出时按它定价） */
    public AdLoader bestLoader;
    /** 统计记录 */
    public final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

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
        this.adListener = new AdEventListener() {
            @Override
            public void onAdLoaded() {
                loadCompleted = true;
                loadSucceeded = true;
                loadTime = System.currentTimeMillis();
                restoreCachedState();
                onLoaded();
            }

            @Override
            public void onAdFailed(String msg) {
                loadCompleted = true;
                loadSucceeded = false;
                errorMessage = msg;
                onLoadFailed(msg);
            }

            @Override
            public void onAdClicked() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdClicked();
            }

            @Override
            public void onAdDownloaded() {
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdDownloaded();
            }

            @Override
            public void onAdExposed() {
                fetchImpressionUrls();
                if (AdLoader.this.listener != null) AdLoader.this.listener.onAdExposed();
            }

            @Override
            public void onAdShowed() {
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

    /** 加载成功后的处理 */
    protected void onLoaded() {
        if (listener != null) listener.onAdLoaded();
    }

    /** 加载失败后的处理 */
    protected void onLoadFailed(String msg) {
        if (listener != null) listener.onAdFailed(msg);
    }

    public void load() {
        beforeLoad();
        loadAd();
    }

    /** 开始加载前的记录 */
    public void beforeLoad() {
        startTime = System.currentTimeMillis();
        loadCompleted = false;
        loadSucceeded = false;
    }

    public void show(Activity activity, int viewId) {
        showAd(activity);
    }

    public void destroy() {
        listener = null;
        next = null;
        previous = null;
    }

    public boolean isReady() {
        return loadSucceeded && !consumed;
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
        if (winner == this) {
            onBiddingWin(bestLoader);
        } else {
            onBiddingFail(winner);
        }
    }

    /** 胜出通知，other 为价格最高的对手（可为 null） */
    public void onBiddingWin(AdLoader other) {
        bidWon = true;
        bidState = 4;
    }

    /** 落败通知，winner 为胜者 */
    public void onBiddingFail(AdLoader winner) {
        bidWon = false;
        bidState = 5;
    }

    public boolean isWinner() {
        return bidWon;
    }

    /** 竞价结果是否还未处理（4 胜出、8 落败的结果标记都没有） */
    public boolean shouldHandleBiddingResult() {
        return !hasFlag(4) && !hasFlag(8);
    }

    public void setBiddingStatus(int status) {
        bidState = status;
    }

    public void setBiddingResultFlag(int flag) {
        addFlag(flag);
    }

    public void markAsBidding() {
        bidState = 1;
    }

    /** 渠道给出的价格 */
    public void updateEcpm(Double ecpm) {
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
