/*
 * Holds ad settings: enabled and preload flags plus a list of positions, each carrying ids, a
 * numeric type and a PositionConfigBean. Each position becomes an AdPositionItem through toItem,
 * using the preload flag the caller passes in.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 广告配置信息
 */
public class AdConfig4 {
    public boolean enabled;
    public boolean preload;
    /**
     * 广告位配置列表
     */
    public List<AdPosition> positions;

    /**
     * 广告位配置
     */
    public static class AdPosition {
        public List<String> ids;
        public int type;
        public PositionConfigBean config;

        @Override
        public String toString() {
            return StringDecoder.decode("") +
                    config + StringDecoder.decode("") +
                    type + StringDecoder.decode("") +
                    ids + StringDecoder.decode("");
        }

        public AdPositionItem toItem(boolean preload) {
            AdPositionItem item = new AdPositionItem();
            item.setConfig(config);
            // Writes type into the position's own config object rather than a copy, so every item
            // built from this position shares it; config must be non-null here.
            config.setAdPositionType(type);
            item.preload = preload;
            return item;
        }
    }
}
