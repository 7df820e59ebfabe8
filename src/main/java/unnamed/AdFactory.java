/*
 * Singleton key-to-callback registry backed by a ConcurrentHashMap: a loader stores a callback
 * with putCache, the ad page fetches it with create or createListener (the same lookup) and drops
 * it with removeCache.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 自有广告回调登记处：加载器按键存入回调，广告页面凭键取回
 */
public class AdFactory {

    private static final AdFactory INSTANCE = new AdFactory();
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    public static AdFactory getInstance() {
        return INSTANCE;
    }

    public void putCache(String key, Object value) {
        // Null keys and values are skipped silently, because ConcurrentHashMap rejects nulls; a
        // second put under the same key replaces the first.
        if (key != null && value != null) {
            cache.put(key, value);
        }
    }

    public Object create(String key) {
        // A null key yields null instead of the exception ConcurrentHashMap.get would throw.
        return key == null ? null : cache.get(key);
    }

    public Object createListener(String key) {
        return create(key);
    }

    public void removeCache(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }
}
