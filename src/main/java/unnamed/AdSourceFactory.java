/*
 * Creates sources and loaders through reflection and type checks, returning null instead of
 * throwing when a class is missing or has the wrong type.
 */
package unnamed;

/**
 * 按平台名创建广告源：平台的接入包为 com.cyridor.yun.major.adunit.{平台}core，
 * 其中的 {平台}Source 为广告源（如 meteorcore.meteorSource）；没有接入包时为 null
 */
public final class AdSourceFactory {

    private AdSourceFactory() {
    }

    public static AdParams create(String platform) {
        Object source = AdUnitClasses.newInstance(platform, "Source");
        // A class that exists but does not extend AdParams also yields null.
        return source instanceof AdParams ? (AdParams) source : null;
    }

    /** 广告源自己生成的加载器（广告源兼作加载器生成器时）；否则为 null */
    public static com.cyridor.yun.major.adcore.ad.loader.AdLoader create(android.content.Context context, AdParams source,
            com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem item,
            AdEventListener listener, AdContainer container, String pageUrl) {
        // Only a source that also implements AdLoaderFactory makes a loader; any other source,
        // including null, gives null.
        return source instanceof AdLoaderFactory
                ? ((AdLoaderFactory) source).createLoader(context, source, item, listener, container, pageUrl)
                : null;
    }
}
