package unnamed;

/**
 * 广告 SDK 的运行状态：审核模式下（缓存的配置要求）不初始化广告平台
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Start steps other parts have reached: 1/2 the permission request granted/refused, 3/4 the OAID got/not got. */
    private final java.util.Set<Integer> startSteps = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** Whether the backend answered the last login. */
    private volatile boolean online;

    public void scheduleAction(int step) {
        startSteps.add(step);
    }

    public void onNetworkChanged(boolean reachable) {
        online = reachable;
    }

    /** Whether a global ad config is cached from an earlier run. */
    public boolean hasCachedConfig() {
        return AdPositionCache.loadSourceList() != null;
    }

    /** 全局配置要求只用缓存、不接入广告平台 */
    public boolean isCacheValid() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.poolSnapshot != null && config.poolSnapshot.cacheable && !config.poolSnapshot.active;
    }
}
