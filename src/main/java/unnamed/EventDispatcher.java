/*
 * Fans out tracking events to registered EventTracker listeners. A lazily created shared instance
 * holds a copy-on-write set, and each EventTracker call on it is forwarded to every listener in
 * the set with the same arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventDispatcher implements EventTracker {

    // 静态方法创建 Dispatcher 对象
    public static volatile EventDispatcher INSTANCE = null;

    /**
     * Double-checked locking: the volatile field lets the second null check inside the lock see an
     * instance published by another thread.
     */
    public static EventDispatcher getInstance() {
        if (INSTANCE == null) {
            synchronized (EventDispatcher.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EventDispatcher();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Forwarding loops iterate a snapshot, so listeners added or removed during a dispatch cause
     * no exception; duplicates are ignored.
     */
    public final CopyOnWriteArraySet<EventTracker> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void trackEvent(@NonNull String eventName, @NonNull String scene, String xInfo, long duration, long placeId, String ext) {
        for (EventTracker listener : listeners) {
            listener.trackEvent(eventName, scene, xInfo, duration, placeId, ext);
        }
    }

    @Override
    public void onEventV3(@NonNull String eventName, @Nullable JSONObject params) {
        for (EventTracker listener : listeners) {
            listener.onEventV3(eventName, params);
        }
    }
}
