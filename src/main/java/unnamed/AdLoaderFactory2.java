package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {
    public static AdLoader createLoader(Context context, AdParams params, PositionConfigBean.PositionConfigItem item, AdEventListener eventListener, AdContainer adContainer, String reqId) {
        long startTime = System.currentTimeMillis();
        String sourceType = params != null ? params.getSourceType() : "";
        AdLoader adLoader = null;

        int adType = item != null ? item.getAdType() : -1;
        if (sourceType.equals(StringDecoder.decode(""))) {
            switch (adType) {
                case 1:
                    adLoader = new AdType1Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 2:
                    adLoader = new AdType2Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 3:
                    adLoader = new AdType3Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 4:
                    adLoader = new AdType4Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 5:
                    adLoader = new AdType5Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 7:
                    adLoader = new AdType7Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 9:
                    adLoader = new AdType9Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 10:
                    adLoader = new AdType10Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
                case 11:
                    adLoader = new AdType11Loader(context, params, item, eventListener, adContainer, reqId);
                    break;
            }
        }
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
