/*
 * Forwards saved events to the app's analytics tracker; when params is null, an empty JSON object
 * is sent instead.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 事件存储：保存的事件交给应用自己的统计
 */
public class EventStore {
    public final Context context;

    public EventStore(Context context) {
        this.context = context;
    }

    public void saveEvent(String tag, JSONObject params) {
        AnalyticsTracker.getInstance().track(tag, params == null ? new JSONObject() : params);
    }
}
