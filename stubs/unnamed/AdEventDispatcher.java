/* Stand-in for the UROI stats SDK's event dispatch (the SDK and its server can't be had): records the ad events it is given. */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdEventDispatcher {
    /** The events dispatched so far, oldest first. */
    public static final List<AdEvent2> events = new CopyOnWriteArrayList<>();

    private AdEventDispatcher() {
    }

    public static void dispatch(AdEvent2 event) {
        events.add(event);
    }
}
