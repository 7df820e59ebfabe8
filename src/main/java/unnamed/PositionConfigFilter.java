/*
 * Decides, one position config item at a time, whether that item passes a filter. accept returns
 * true for a match.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置筛选器
 */

public interface PositionConfigFilter {
    boolean accept(PositionConfigBean.PositionConfigItem item);
}
