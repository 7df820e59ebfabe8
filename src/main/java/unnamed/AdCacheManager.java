/*
 * Records when an ad was stored for each type and tag pair and treats it as valid for 30 minutes;
 * every access is synchronized on the single instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 有效广告记录：按广告类型和标签记下可用的广告 id，30 分钟内有效
 */
public final class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Map<String, Long> storeTimes = new HashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    private static String keyOf(String idType, String adTag) {
        return idType + "|" + adTag;
    }

    /**
     * Keeps the store time under the pair's key; storing the same pair again restarts its 30
     * minutes.
     */
    public synchronized void store(String idType, String adTag, String idCode) {
        storeTimes.put(keyOf(idType, adTag), Clock.now());
    }

    public synchronized boolean isAdValid(String idType, String adTag) {
        Long time = storeTimes.get(keyOf(idType, adTag));
        // Valid while under 30 minutes have passed: stored at 0, a check at 1,799,999 ms is valid,
        // one at 1,800,000 is not.
        return time != null && Clock.now() - time < VALID_MILLIS;
    }

    /** 去掉过期的记录 */
    public synchronized void refresh() {
        long now = Clock.now();
        for (Iterator<Long> it = storeTimes.values().iterator(); it.hasNext(); ) {
            if (now - it.next() >= VALID_MILLIS) {
                it.remove();
            }
        }
    }

    public synchronized int size() {
        return storeTimes.size();
    }
}
