/*
 * reportIfDue reads the last success time from PreferenceStore and returns early while less than
 * DAY_MILLIS has passed. Otherwise it enqueues the request. Only onSuccess stores a new time, so
 * after a failure the next call sends again.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;

/**
 * Sends the app's daily stats report when a day has passed since the last one.
 */
public class StatsReporter {
    public static final String REPORT_PATH = "api/stats/daily";
    private static final String KEY_LAST_REPORT = "stats_last_report";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void reportIfDue() {
        long now = System.currentTimeMillis();
        // With nothing stored, the default 0 makes the gap the whole clock value, so the first
        // call sends.
        if (now - PreferenceStore.getLong(KEY_LAST_REPORT, 0L) < DAY_MILLIS) {
            return;
        }
        ApiClient.request(RequestParamBuilder.suffixWithNetworkId(REPORT_PATH)).enqueue(new IResponse<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Stores the time the check ran, not the time the answer arrived.
                PreferenceStore.putLong(KEY_LAST_REPORT, now);
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }
}
