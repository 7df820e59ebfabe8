/*
 * Round scheduling for cached ad slots; it adds no behaviour to DefaultAdSequence.
 */
package unnamed;

/**
 * 自动策略（缓存）广告位的轮次调度
 */
public class CacheAdSequence extends DefaultAdSequence {

    public CacheAdSequence(AdLoadManager3 manager) {
        super(manager);
    }
}
