/*
 * Static access to the app's EventBus; both getters return the same default bus, so a post through
 * either reaches the same subscribers.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用内事件总线：应用的 EventBus
 */
public final class EventDispatcher2 {

    private EventDispatcher2() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
