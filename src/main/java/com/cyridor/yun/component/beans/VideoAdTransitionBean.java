/*
 * Mutable holder of a coin amount, a tip, an ad id and an XYAdRequest; each stays 0 or null until
 * its setter runs.
 */
package com.cyridor.yun.component.beans;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;

/**
 * 播放视频广告前的过渡弹窗数据：奖励金币、提示语和要播放的广告
 */
public class VideoAdTransitionBean {
    private int coin;
    private String tips;
    private String adId;
    private XYAdRequest adRequest;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public XYAdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * Stores the caller's request object itself, so later changes made through that reference show
     * here.
     */
    public void setAdRequest(XYAdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
