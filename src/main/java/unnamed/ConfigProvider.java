package unnamed;

import android.content.Context;

/**
 * Keeps the account state the server last gave: logged out, whether the app may go on, and when.
 */
public final class ConfigProvider {
    private static volatile ConfigProvider instance;
    private final KeyValueStore store;

    private ConfigProvider(Context context) {
        store = new KeyValueStore(context, "account_state");
    }

    public static ConfigProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigProvider.class) {
                if (instance == null) {
                    instance = new ConfigProvider(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void save(boolean loggedOut, boolean cacheable, long time) {
        store.putBoolean("logged_out", loggedOut);
        store.putBoolean("cacheable", cacheable);
        store.putLong("time", time);
    }
}
