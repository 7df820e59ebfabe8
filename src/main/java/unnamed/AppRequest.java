/*
 * Immutable pairing of a package name with the ad position record that promoted it.
 */
package unnamed;

/**
 * 请求等待一个推广应用安装：包名和推广它的广告位记录
 */
public class AppRequest {

    public final String packageName;
    public final AdPositionConfig config;

    public AppRequest(String packageName, AdPositionConfig config) {
        this.packageName = packageName;
        this.config = config;
    }

    public String getPackageName() {
        return packageName;
    }

    public AdPositionConfig getConfig() {
        return config;
    }
}
