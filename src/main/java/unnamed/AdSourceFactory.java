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
        return source instanceof AdParams ? (AdParams) source : null;
    }
}
