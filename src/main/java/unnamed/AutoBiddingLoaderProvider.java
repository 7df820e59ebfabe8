package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 自动竞价的加载器来源：按广告位配置给出池中可用的加载器
 */
public interface AutoBiddingLoaderProvider {

    AdLoader createLoader(PositionConfigBean config, AdLoader exclude, boolean remove, boolean readyOnly);
}
