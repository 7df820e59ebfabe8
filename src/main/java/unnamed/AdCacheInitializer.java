/*
 * Drops expired ad records by calling the cache's refresh once.
 */
package unnamed;

/**
 * 预加载开始前整理有效广告记录
 */
public final class AdCacheInitializer {

    private AdCacheInitializer() {
    }

    public static void initialize() {
        AdCacheManager.getInstance().refresh();
    }
}
