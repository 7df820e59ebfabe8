/*
 * Load request that carries a given position config instead of fetching one.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 按给定的广告位配置加载（广告池补货）：不再请求配置
 */
public class ItemRequest {

    public final PositionConfigBean config;

    public ItemRequest(PositionConfigBean config) {
        this.config = config;
    }
}
