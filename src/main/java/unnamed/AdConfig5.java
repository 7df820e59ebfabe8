package unnamed;

import java.util.List;

/**
 * The global ad config (the source list): sources always shown, the weight gate, price range,
 * pool id, slots, pool rules and the pool snapshot. Cached by AdPositionCache.
 */
public class AdConfig5 {
    public List<String> sourceIds;
    public Integer weight;
    public String minPriceStr;
    public String maxPriceStr;
    public String poolId;
    public String cacheKey;
    public List<Result2> slots;
    public int retryCount;
    public String token;
    public String ip;
    /** Server bidding: the add-on to the runner-up's price when a bid wins (yuan). */
    public Double randomBid;
    /** Server bidding: the add-on to the winner's price in a loss notice (yuan). */
    public Double reportPriceFloat;
    /** Server bidding: send no loss notice to the channels. */
    public boolean gdtAndHwNotNotifyWinFail;
    /** Server bidding: keep the bid price macro in the ad markup. */
    public boolean blocked;
    /** Server bidding: send the prime code id and load sequence with a Pangle request. */
    public boolean showAd;
    /** Server bidding: ask in the channel's own bid format (JSON for Kuaishou). */
    public boolean logoutStyle;
    public String sessionId;
    public int timeoutMs;
    /** 广告池中广告的缓存时长（分钟） */
    public int positionMemoryCache;
    public int step = 3;
    public List<String> results;
    public List<PoolRule> rules;
    public AdPoolSnapshot poolSnapshot;
    public SourceConfig sourceConfig;

    /** Index range of the loaders a slot (ad position type) takes. */
    public static class Result2 {
        public int slotId;
        public int startIndex;
        public int endIndex;
        public int size;

        public static Result2 create() {
            Result2 slot = new Result2();
            slot.startIndex = 0;
            slot.endIndex = Integer.MAX_VALUE;
            slot.size = Integer.MAX_VALUE;
            return slot;
        }
    }

    /** The pools an ad position type may use. */
    public static class PoolRule {
        public int adPositionType;
        public List<String> poolIds;
    }

    /** Lowest eCPM a cached ad of a position needs. */
    public static class AdRule {
        public int position;
        public double minEcpm;
    }

    public static class AdPoolSnapshot {
        public String posId;
        public String adType;
        public String sourceName;
        public String extra;
        public List<String> idList;
        public boolean cacheable;
        public boolean featureEnabled;
        public Double rate;
        public boolean ready;
        public boolean active;
        public List<AdPoolEntry> items;
        /** 池中广告报出价的最长存放时间（分钟），超过则不再报 */
        public int maxAgeMinutes = 10;
        /** 各广告位报出价的最低 eCPM */
        public List<AdRule> rules;
    }

    public static class AdPoolEntry {
        public String sourceType;
        public List<Integer> positions;
        public boolean cached;
    }

    /** Ranks of the source groups. */
    public static class SourceConfig {
        public int rootRank;
        public int primaryRank;
        public int secondaryRank;
        public int tertiaryRank;
        public int defaultRank;
    }
}
