/*
 * Mutable record of a promoted app awaiting install. It is filled through setters, while the
 * stored JSON and the dropped flag are read back through getters.
 */
package unnamed;

/**
 * 等待安装的推广应用：包名、推广它的广告位记录（及其 JSON）、是否放弃等待
 */
public class AppRecord {

    private String packageName;
    private AdPositionConfig config;
    private String configJson;
    private boolean dropped;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setConfig(AdPositionConfig config) {
        this.config = config;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public String getConfigJson() {
        return configJson;
    }

    /** 放弃等待：不再检查安装 */
    public boolean getCaption3() {
        return dropped;
    }
}
