/*
 * Carries the info a new request takes over when it reuses a pooled ad; fields are public and each
 * setter only assigns, so unset fields stay null.
 */
package unnamed;

import java.util.Map;

/**
 * 复用池中广告时带给新请求的上报信息：加载器、渠道、请求 id、统计和竞价信息
 */
public class AdReportBuilder {

    public String loaderId;
    public String sourceType;
    public String requestId;
    public Map<String, Object> statistics;
    /**
     * The setter keeps the same object reference it is given.
     */
    public AdCallbacks.AdRequestInfo bidInfo;

    public void setLoaderId(String loaderId) {
        this.loaderId = loaderId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatistics(Map<String, Object> statistics) {
        this.statistics = statistics;
    }

    public void setBidInfo(AdCallbacks.AdRequestInfo bidInfo) {
        this.bidInfo = bidInfo;
    }
}
