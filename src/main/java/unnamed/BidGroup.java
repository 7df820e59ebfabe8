/*
 * Sorted group for server-side bidding. It records how long the bid took, and it builds loaders
 * only when showAd receives the config that the bid returned.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 服务端竞价的分组：竞价后服务端下发的配置到达时建立加载器
 */
public class BidGroup extends SortedGroup {

    /** 从请求竞价到配置到达的时长 */
    public long elapsed;

    public BidGroup(AdSlot2 params, PositionConfigBean positionConfig) {
        super(params, null);
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    /** 竞价结果的配置到达：为它的各项建立加载器 */
    public void showAd(PositionConfigBean bean) {
        addLoaders(bean);
    }
}
