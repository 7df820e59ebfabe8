package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * The preset config found for an ad position, if any.
 */
public class AdPositionItem {
    public boolean cacheHit;
    public boolean preload;
    private PositionConfigBean config;

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }

    public PositionConfigBean getCachedBean() {
        return config;
    }
}
