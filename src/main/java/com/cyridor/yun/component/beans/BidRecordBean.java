/*
 * Plain bid record with public fields. The full constructor fills every field except isShowed,
 * which starts false; the empty constructor leaves all fields at their defaults so they can be
 * filled one by one.
 */
package com.cyridor.yun.component.beans;

/**
 * 一次竞价的记录 (BidCache 按媒体 id 保存, 24 小时有效)
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String appId;
    public int mediaId;
    public double ecpm;
    public String realClientBidder;
    public boolean preloadBid;
    public long requestTime;
    /**
     * Neither constructor sets this; only direct assignment makes it true.
     */
    public boolean isShowed;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String appId, int mediaId,
                         double ecpm, String realClientBidder, boolean preloadBid, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.appId = appId;
        this.mediaId = mediaId;
        this.ecpm = ecpm;
        this.realClientBidder = realClientBidder;
        this.preloadBid = preloadBid;
        this.requestTime = requestTime;
    }
}
