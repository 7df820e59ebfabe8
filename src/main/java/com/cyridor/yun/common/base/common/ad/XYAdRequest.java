/*
 * Carries an ad position set at construction and a channel set later. getAdPosition and
 * getPositionId read the same field, so setAdPosition changes both results.
 */
package com.cyridor.yun.common.base.common.ad;

/**
 * 广告请求：要加载的广告位及其渠道
 */
public class XYAdRequest {

    private String adPosition;
    private String channel;
    private String adSpaceId;
    private int adType;

    /**
     * Only adPosition is set here; channel stays null until setChannel is called.
     */
    public XYAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    /** The position id, as the ad-event reports name it. */
    public String getPositionId() {
        return adPosition;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public int getAdType() {
        return adType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
