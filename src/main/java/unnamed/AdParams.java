package unnamed;

/**
 * 广告源（渠道）：以渠道名区分
 */
public abstract class AdParams {

    public abstract String getSourceType();
}
