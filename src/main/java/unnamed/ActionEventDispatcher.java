package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The bus that system-action events are posted on: the app's EventBus. */
public final class ActionEventDispatcher {
    private ActionEventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
