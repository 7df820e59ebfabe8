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
        Map<Integer, List<String>> rules = new HashMap<>();
        if (config != null && config.rules != null) {
            for (AdConfig5.PoolRule rule : config.rules) {
                rules.put(rule.adPositionType, rule.poolIds);
            }
        }
        poolRules = rules;
    }
}
