/*
 * Server-bidding group for cache mode; it behaves exactly as BidGroup and adds no members.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 缓存（预加载）模式的服务端竞价分组
 */
public class CacheBidGroup extends BidGroup {

    public CacheBidGroup(AdSlot2 params, PositionConfigBean positionConfig) {
        super(params, positionConfig);
    }
}
