/*
 * Auto-strategy group for cache mode, adding no behaviour beyond SortedGroup.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 缓存（预加载）模式的自动策略分组
 */
public class CacheSortedGroup extends SortedGroup {

    public CacheSortedGroup(AdSlot2 params, PositionConfigBean positionConfig) {
        super(params, positionConfig);
    }
}
