/*
 * Picks one ad loader for a position config item. When the params' source type matches a decoded
 * key, the item's ad type picks one of four loader classes, each built from the same six
 * arguments. Otherwise the result is null.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 自有广告源的加载器：按配置项的广告类型（1 开屏，2 激励视频，3 全屏视频，4 插屏）生成经 AdManager4 加载的加载器
 */
public class AdLoaderFactory2 {
    /**
     * A null item maps to ad type -1, which no case matches, so callers must be ready for a null
     * loader.
     */
    public static AdLoader createLoader(Context context, AdParams params, PositionConfigBean.PositionConfigItem item, AdEventListener eventListener, AdContainer adContainer, String reqId) {
        long startTime = System.currentTimeMillis();
        // Defaulting to an empty string keeps the equals call below from throwing on null params.
        String sourceType = params != null ? params.getSourceType() : "";
        AdLoader adLoader = null;

        int adType = item != null ? item.getAdType() : -1;
        if (sourceType.equals(StringDecoder.decode(""))) {
            // Ad types outside 1 to 4 leave adLoader null.
            switch (adType) {
                case 1:
                    adLoader = new SplashAdController(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 2:
                    adLoader = new RewardVideoAdWrapper(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 3:
                    adLoader = new FullVideoAd(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 4:
                    adLoader = new InteractionAd2(context, params, item, eventListener, adContainer, reqId);
                    break;
            }
        }
        // Wall-clock time spent choosing the loader, in milliseconds.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499101632L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }
}
