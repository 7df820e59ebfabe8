/*
 * Process-wide counter of sent reports, persisted under one key in a KeyValueStore.
 */
package unnamed;

import android.content.Context;

/**
 * Counts the reports sent, kept in the app's store.
 */
public class ReportCounter {
    private static final String KEY_COUNT = "report_count";
    private static ReportCounter instance;
    private final KeyValueStore store;

    /**
     * Uses the application context, so the singleton holds on to no activity.
     */
    private ReportCounter(Context context) {
        store = new KeyValueStore(context.getApplicationContext(), "report_counter");
    }

    /**
     * The first caller's context builds the store, and later contexts are ignored.
     */
    public static synchronized ReportCounter getInstance(Context context) {
        if (instance == null) {
            instance = new ReportCounter(context);
        }
        return instance;
    }

    public void increment() {
        store.putInt(KEY_COUNT, store.getInt(KEY_COUNT) + 1);
    }
}
