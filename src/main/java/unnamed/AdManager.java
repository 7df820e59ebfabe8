/*
 * Singleton registry for rewarded-video shows: registerAd records an ad key with its tags before
 * showing, and later play, click and close handlers call checkAd or check to confirm the show was
 * registered.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 激励视频的展示登记：展示前登记广告（带标签），播放、点击和关闭时核对这次展示是否经过登记
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final Map<String, List<String>> registered = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** 展示前登记 */
    public void registerAd(String adKey, List<String> tags) {
        // A repeat registration under the same key replaces the earlier tags; a null key or tag
        // list throws, since ConcurrentHashMap rejects nulls.
        registered.put(adKey, tags);
    }

    /** 这条广告的展示是否已登记 */
    public boolean checkAd(String adKey) {
        return adKey != null && registered.containsKey(adKey);
    }

    /** 是否有登记的展示带着这个标签 */
    public boolean check(String tag, String adKey) {
        // With a key, only that ad's tags are searched; with a null key, any registered ad
        // matches. Example: after registering ad A with tag t, check(t, B) is false but check(t,
        // null) is true.
        if (adKey != null) {
            List<String> tags = registered.get(adKey);
            return tags != null && tags.contains(tag);
        }
        for (List<String> tags : registered.values()) {
            if (tags.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    /** 是否有已登记的展示 */
    public boolean isReady() {
        // Registrations are never removed in this class, so once one exists this stays true.
        return !registered.isEmpty();
    }
}
