/*
 * Keeps one shared map of ad platform access ids, keyed by upper-case platform name. refresh, or
 * its alias init, swaps in the cached table from AdPositionCache; getSourceConfig looks up a
 * platform by name. Until the first refresh the map is empty.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 各广告平台的接入 id（来自缓存的广告源 id 表，按平台名大写为键）
 */
public class AdConfigHolder {

    private static final AdConfigHolder INSTANCE = new AdConfigHolder();

    /**
     * volatile, so a map swapped in by refresh is seen by readers on other threads; the map itself
     * is replaced whole, never edited.
     */
    private volatile Map<String, AdSourceIDConfig> sourceConfigs = new HashMap<>();

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    public static AdConfigHolder getConfig() {
        return INSTANCE;
    }

    /** 读取缓存的广告源 id 表 */
    public static void refresh() {
        Map<String, AdSourceIDConfig> configs = AdPositionCache.loadAdSourceConfigs();
        // A null table from the cache becomes an empty map, so later lookups return null instead
        // of throwing.
        INSTANCE.sourceConfigs = configs != null ? configs : new HashMap<>();
    }

    /** 广告源 id 表更新后重新读取 */
    public static void init() {
        refresh();
    }

    public Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        return sourceConfigs;
    }

    public AdSourceIDConfig getSourceConfig(String platform) {
        // Upper-cases the name first, so "abc" and "Abc" both find the entry stored as "ABC"; a
        // null name returns null.
        return platform != null ? sourceConfigs.get(platform.toUpperCase()) : null;
    }
}
