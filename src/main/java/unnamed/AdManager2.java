package unnamed;

/**
 * 广告 SDK 的运行状态：审核模式下（缓存的配置要求）不初始化广告平台
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** 全局配置要求只用缓存、不接入广告平台 */
    public boolean isCacheValid() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.poolSnapshot != null && config.poolSnapshot.cacheable && !config.poolSnapshot.active;
    }
}
