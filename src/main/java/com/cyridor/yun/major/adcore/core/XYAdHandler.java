package com.cyridor.yun.major.adcore.core;

import android.content.Context;


import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdCallbacks;
import unnamed.AdContainer;
import unnamed.AdEventListener;
import unnamed.AdSlot3;

/**
 * 一次广告请求的处理器：拉取广告位配置，建立加载链并加载，展示链中最好的广告，
 * 把加载和展示事件转给调用方的回调。
 */
public class XYAdHandler {

    private final Context context;
    private final XYAdRequest request;
    private final AdContainer container;
    private AdEventListener listener;
    private final String tag;

    private PositionConfigBean positionConfig;
    private AdSlot3 loadResult;
    private final Map<String, AdCallbacks.AdRequestInfo> requestInfos = new HashMap<>();
    private final StringBuilder info = new StringBuilder();
    private boolean destroyed;
    private boolean loadEnded;

    public XYAdHandler(Context context, XYAdRequest request, AdContainer container, AdEventListener listener) {
        this.context = context;
        this.request = request;
        this.container = container;
        this.listener = listener;
        this.tag = request.getAdPosition() + "-" + System.currentTimeMillis();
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

    public AdEventListener getListener() {
        return listener;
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
        return positionConfig != null ? positionConfig.getAdPositionType() : 0;
    }

    public String getAdType() {
        return String.valueOf(getPositionType());
    }

    public int getAdStyle() {
        return getPositionType();
    }

    /** 兜底广告池的键 */
    public String getFallbackKey() {
        return getPositionId();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // 加载链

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

    public void onLoaderAdded(String slotId) {
    }

    /** 有广告加载成功 */
    public void notifyLoaded(String adType, AdLoader adLoader) {
        if (destroyed || loadEnded) {
            return;
        }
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
            listener.onAdFailed(info.length() > 0 ? info.toString() : "no ad");
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /** 竞价记录：把各渠道的出价信息记到请求上 */
    public static final class BidRecorder {
        private final XYAdHandler handler;

        public BidRecorder(XYAdHandler handler) {
            this.handler = handler;
        }

        public void record(AdCallbacks.AdRequestInfo info) {
            if (handler != null) {
                handler.appendInfo(info.describe());
            }
        }
    }
}
