/*
 * Event carrying the global ad config; subscribers must handle a null config.
 */
package unnamed;

/**
 * 全局广告配置更新事件（配置为 null 时表示没有可用配置）
 */
public class ConfigUpdateEvent {

    public final AdConfig5 config;

    public ConfigUpdateEvent(AdConfig5 config) {
        this.config = config;
    }
}
