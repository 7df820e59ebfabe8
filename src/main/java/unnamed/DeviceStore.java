package unnamed;

/**
 * Stored device-risk values: the Tongdun blackbox with the time it was saved and the wait before
 * it is needed, and the Shumei device id with the time it came from the server.
 */
public final class DeviceStore {
    /** How long a device-id request waits before it answers with the stored id. */
    public static final long RETRY_DELAY_MS = 3000L;
    private static final String KEY_BLACKBOX = "blackbox";
    private static final String KEY_BLACKBOX_TIME = "blackbox_time";
    private static final String KEY_WAIT = "blackbox_wait";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DEVICE_ID_TIME = "device_id_time";

    private DeviceStore() {
    }

    private static KeyValueStore store() {
        return new KeyValueStore(AppBootstrap.getContext(), "device_store");
    }

    public static void save(String blackBox) {
        KeyValueStore store = store();
        store.putString(KEY_BLACKBOX, blackBox);
        store.putLong(KEY_BLACKBOX_TIME, System.currentTimeMillis());
    }

    public static String getCache() {
        return store().getString(KEY_BLACKBOX);
    }

    public static long getTimestamp() {
        return store().getLong(KEY_BLACKBOX_TIME);
    }

    public static void saveTimestamp(long waitMillis) {
        store().putLong(KEY_WAIT, waitMillis);
    }

    public static long getCacheTimestamp() {
        return store().getLong(KEY_WAIT);
    }

    public static void saveDeviceId(String id) {
        KeyValueStore store = store();
        store.putString(KEY_DEVICE_ID, id);
        store.putLong(KEY_DEVICE_ID_TIME, System.currentTimeMillis());
    }

    public static String getStoredDeviceId() {
        return store().getString(KEY_DEVICE_ID);
    }

    public static long getLastRequestTime() {
        return store().getLong(KEY_DEVICE_ID_TIME);
    }

    public static long getRetryDelay() {
        return RETRY_DELAY_MS;
    }
}
