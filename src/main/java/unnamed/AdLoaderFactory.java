/*
 * Per-channel factory: builds an AdLoader from a position config item, listener, container and
 * page URL, or returns null when the channel does not support the item.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 一个渠道的加载器生成器：按配置项生成该渠道的加载器，不支持时为 null
 */
public interface AdLoaderFactory {

    AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem item,
                          AdEventListener listener, AdContainer container, String pageUrl);
}
