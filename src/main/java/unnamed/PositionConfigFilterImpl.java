/*
 * Filters position config items by their ad platform.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 调试时跳过渠道未登记的配置项
 */
public class PositionConfigFilterImpl implements PositionConfigFilter {

    @Override
    public boolean accept(PositionConfigBean.PositionConfigItem item) {
        // True only when AdSourceManager has no source for the item's platform.
        return AdSourceManager.getInstance().getSource(item.getAdPlatform()) == null;
    }
}
