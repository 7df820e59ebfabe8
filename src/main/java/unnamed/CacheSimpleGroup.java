/*
 * Priority group for cache mode, identical in behaviour to AdDispatcher.
 */
package unnamed;

/**
 * 缓存（预加载）模式的优先级分组
 */
public class CacheSimpleGroup extends AdDispatcher {

    public CacheSimpleGroup(AdSlot2 params) {
        super(params);
    }
}
