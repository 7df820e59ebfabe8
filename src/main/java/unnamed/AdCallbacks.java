/*
 * Builds bid records for an ad position in two ways. createRequestInfo fills one channel's
 * priority, strategy, count, price and platform, and refuses a negative price.
 * AdRequestInfo.create, and its alias of, fill a position summary: top price, average price and
 * top source. The two paths set separate fields, so a record made one way leaves the other way's
 * fields at zero or null.
 */
package unnamed;

/**
 * 竞价信息：一个广告位各渠道的出价汇总（最高价、均价、最高价渠道）
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    /** 一个渠道的竞价信息；价格为负（无效）时返回 null */
    public static AdRequestInfo createRequestInfo(int priority, String strategyId, int count, double price, String platform) {
        // Only strictly negative prices are refused: 0.0 still yields a record and -0.01 yields
        // null, so callers must handle a null result.
        if (price < 0) {
            return null;
        }
        AdRequestInfo info = new AdRequestInfo();
        info.priority = priority;
        info.strategyId = strategyId;
        info.count = count;
        info.minEcpm = price;
        info.platform = platform;
        return info;
    }

    public static final class AdRequestInfo {
        public String strategyId;
        public String platform;
        public int priority;
        public int count;
        /** 该渠道的出价 */
        public double minEcpm;
        public double maxPrice;
        public double averagePrice;
        public String maxSource;
        public String fallbackSource;

        /**
         * Sets only the summary fields; priority, count, minEcpm and platform stay 0, 0.0 or null.
         */
        public static AdRequestInfo create(String strategyId, double maxPrice, double averagePrice, String maxSource) {
            AdRequestInfo info = new AdRequestInfo();
            info.strategyId = strategyId;
            info.maxPrice = maxPrice;
            info.averagePrice = averagePrice;
            info.maxSource = maxSource;
            return info;
        }

        public static AdRequestInfo of(String strategyId, double maxPrice, double averagePrice, String maxSource) {
            return create(strategyId, maxPrice, averagePrice, maxSource);
        }

        public String describe() {
            // Joins the fields with commas in a fixed order, and unset fields print as null or
            // 0.0; create("s1", 12.5, 8.0, "x").describe() gives s1,null,0.0,12.5,8.0,x.
            return strategyId + "," + platform + "," + minEcpm + "," + maxPrice + "," + averagePrice + "," + maxSource;
        }
    }
}
