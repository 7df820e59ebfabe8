/*
 * Process-wide singleton over the analytics tracker. It sets the anonymous id that events are sent
 * under, and it asks the tracker to flush the events it held back. The first call to get fixes the
 * instance, and the context passed by any later call is ignored.
 */
package unnamed;

import android.content.Context;

/**
 * 统计事件队列：事件所用的设备 id，以及补发暂存的事件
 */
public class EventQueue {
    /**
     * Volatile so that the double-checked locking in get publishes a fully built instance to other
     * threads.
     */
    private static volatile EventQueue instance;

    public final Context context;

    private EventQueue(Context context) {
        // Keeps the application context rather than the caller's, so the singleton never holds an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    public static EventQueue get(Context context) {
        if (instance == null) {
            synchronized (EventQueue.class) {
                if (instance == null) {
                    instance = new EventQueue(context);
                }
            }
        }
        return instance;
    }

    /** Events go out under this device id. */
    public void register(String deviceId) {
        // Sets the id for the events tracked after this call; events sent earlier keep whatever id
        // they had.
        AnalyticsTracker.getInstance().anonymousId = deviceId;
    }

    /** Sends the events the analytics held back. */
    public void flush() {
        AnalyticsTracker.getInstance().flush(false);
    }
}
