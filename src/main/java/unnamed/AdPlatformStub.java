/*
 * An ad source that only names its platform; the inherited init marks it ready at once.
 */
package unnamed;

/**
 * 未接入的广告平台：只带平台名，不能加载广告
 */
public class AdPlatformStub extends AdParams {

    private final String platform;

    public AdPlatformStub(String platform) {
        this.platform = platform;
    }

    @Override
    public String getSourceType() {
        return platform;
    }
}
