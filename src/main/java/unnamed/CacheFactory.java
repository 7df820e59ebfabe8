/*
 * Process-wide registry that creates one AlarmScheduler per action name on first request and
 * returns that same scheduler afterwards. Synchronized methods guard both the singleton and the
 * map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the app's shared alarm schedulers, one per action name.
 */
public final class CacheFactory {
    private static CacheFactory instance;
    private final Context context;
    private final Map<String, AlarmScheduler> alarms = new HashMap<>();

    private CacheFactory(Context context) {
        // Keeps only the application context, so the singleton does not hold an Activity passed by
        // its first caller.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls get the existing instance and their
     * context is ignored.
     */
    public static synchronized CacheFactory create(Context context) {
        if (instance == null) {
            instance = new CacheFactory(context);
        }
        return instance;
    }

    public synchronized AlarmScheduler getAlarm(String action) {
        AlarmScheduler scheduler = alarms.get(action);
        if (scheduler == null) {
            scheduler = new AlarmScheduler(context, action);
            alarms.put(action, scheduler);
        }
        return scheduler;
    }
}
