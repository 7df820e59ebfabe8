/*
 * Holds the pool rules read from the global config and a few checks on loaders; process replaces
 * the whole rule map in one write.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告位类型规则：全局配置里各广告位类型可用的广告池
 */
public final class AdTypeHelper {

    private static volatile Map<Integer, List<String>> poolRules = new HashMap<>();

    private AdTypeHelper() {
    }

    /** 读入全局配置的广告池规则 */
    public static void process(AdConfig5 config) {
        // The map is built aside and swapped in at the end, so readers of the volatile field see
        // either the old map or the complete new one. A null config or rule list clears the rules;
        // a repeated adPositionType keeps the last rule's pool ids.
        Map<Integer, List<String>> rules = new HashMap<>();
        if (config != null && config.rules != null) {
            for (AdConfig5.PoolRule rule : config.rules) {
                rules.put(rule.adPositionType, rule.poolIds);
            }
        }
        poolRules = rules;
    }

    /** 自有广告源的广告：兜底广告价更高时可用它替代 */
    public static boolean isSpecialType(com.cyridor.yun.major.adcore.ad.loader.AdLoader loader) {
        return loader.isAdSource();
    }

    /** 信息流广告：展示时可与广告池的广告比价 */
    public static boolean isFeed(com.cyridor.yun.major.adcore.ad.loader.AdLoader loader) {
        return loader.getAdSourceType() == com.cyridor.yun.major.adcore.global.AdSourceType.FEED;
    }

    /** 没有可展示的广告：上报并回调失败 */
    public static boolean needsReport(com.cyridor.yun.major.adcore.ad.loader.AdLoader loader) {
        return !loader.isReady();
    }
}
