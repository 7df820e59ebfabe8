/*
 * Holds one process-wide, thread-safe set of strings that all callers share through getStore; the
 * set itself is never replaced.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件中心：正在上报的值
 */
public final class EventHub {
    private static final Set<String> store = ConcurrentHashMap.newKeySet();

    private EventHub() {
    }

    public static Set<String> getStore() {
        return store;
    }
}
