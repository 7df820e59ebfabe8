/*
 * Immutable event a bidding group hands to the bidding manager: a type string, the group's
 * AdLoadManager and a price value.
 */
package unnamed;

/**
 * 分组交给竞价管理器的事件：类型、分组和价格
 */
public class AdEvent {

    public final String type;
    public final AdLoadManager controller;
    public final double value;

    public AdEvent(String type, AdLoadManager controller, double value) {
        this.type = type;
        this.controller = controller;
        this.value = value;
    }
}
