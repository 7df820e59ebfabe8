/*
 * Creates an ad loader through a generator object that AdUnitClasses makes for the ad source.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告源所在接入包的加载器生成器（com.cyridor.yun.major.adunit.{平台}core.{平台}AdLoaderGenerator，与 {平台}Source 同包）生成的加载器；
 * 没有接入包或不支持该配置项时为 null
 */
public final class PrimaryLoaderFactory {

    private PrimaryLoaderFactory() {
    }

    public static AdLoader create(Context context, AdParams source, PositionConfigBean.PositionConfigItem item,
                                  AdEventListener listener, AdContainer container, String pageUrl) {
        // A null source gives null without any lookup.
        Object factory = source != null ? AdUnitClasses.newInstanceBeside(source, "AdLoaderGenerator") : null;
        // Any other object, null included, yields null instead of a loader.
        return factory instanceof AdLoaderFactory
                ? ((AdLoaderFactory) factory).createLoader(context, source, item, listener, container, pageUrl)
                : null;
    }
}
