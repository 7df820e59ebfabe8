/*
 * A config request for one ad position, built through Builder. Each builder call writes one field
 * of the single AdRequest the builder holds, and build stamps the session id from AdPositionCache
 * before returning it. The getters only read, so after build the request changes only if the same
 * builder is used again.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 广告位配置请求：广告位、请求方式、多轮竞价信息及结果回调（由 builder 构建）
 */
public class AdRequest {

    private String positionId;
    private String productId;
    private String sessionId;
    private int requestType;
    private boolean cacheOnly;
    private boolean ready;
    private int realTimeBidType;
    private int stgType;
    private Double cachePrice;
    private Map<String, Double> maxBidEcpmMap;
    private int firstAdPositionType;
    private List<String> multiBidList;
    private BeanCallback callback;

    public static Builder builder() {
        return new Builder();
    }

    public String getPositionId() {
        return positionId;
    }

    /** 请求里的广告位 */
    public String getPosition() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getRequestType() {
        return requestType;
    }

    /** 只用缓存：请求失败时不取本地配置 */
    public boolean isCacheOnly() {
        return cacheOnly;
    }

    public int getRealTimeBidType() {
        return realTimeBidType;
    }

    public int getStgType() {
        return stgType;
    }

    public Double getCachePrice() {
        return cachePrice;
    }

    public Map<String, Double> getMaxBidEcpmMap() {
        return maxBidEcpmMap;
    }

    public int getFirstAdPositionType() {
        return firstAdPositionType;
    }

    public List<String> getMultiBidList() {
        return multiBidList;
    }

    public BeanCallback getCallback() {
        return callback;
    }

    /**
     * build returns the builder's one instance each time, so building twice and then calling a
     * setter changes both results.
     */
    public static class Builder {

        private final AdRequest request = new AdRequest();

        /** 重试的请求只用缓存 */
        public Builder retry(boolean retry) {
            request.cacheOnly = retry;
            return this;
        }

        public Builder ready(boolean ready) {
            request.ready = ready;
            return this;
        }

        public Builder type(int type) {
            request.requestType = type;
            return this;
        }

        /** 广告位 */
        public Builder keyword(String positionId) {
            request.positionId = positionId;
            return this;
        }

        /**
         * Builder names differ from the fields: version sets realTimeBidType, ratio sets stgType,
         * count sets firstAdPositionType and prices sets maxBidEcpmMap.
         */
        public Builder version(int version) {
            request.realTimeBidType = version;
            return this;
        }

        public Builder ratio(int ratio) {
            request.stgType = ratio;
            return this;
        }

        public Builder count(int count) {
            request.firstAdPositionType = count;
            return this;
        }

        /**
         * Stores the map reference as given, so later edits to the caller's map show through
         * getMaxBidEcpmMap.
         */
        public Builder prices(Map<String, Double> prices) {
            request.maxBidEcpmMap = prices;
            return this;
        }

        public Builder callback(BeanCallback callback) {
            request.callback = callback;
            return this;
        }

        public AdRequest build() {
            // The session id is read at build time, not when the builder was created, so a session
            // change in between is picked up.
            request.sessionId = AdPositionCache.getSessionId();
            return request;
        }
    }
}
