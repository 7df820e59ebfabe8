package unnamed;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Ad event reporting: the session id of this run and beans reported to the analytics backend,
 * which can't be had, so they go to the log.
 */
public class EventReporter {
    public static final String emptyKey = "";
    private static final String TAG = "EventReporter";
    private static String sessionId;

    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public static void reportBean(Object bean) {
        Log.d(TAG, JSON.toJSONString(bean));
    }

    /** Reports an event with its JSON properties. */
    public static void reportRaw(String event, JSONObject properties) {
        Log.d(TAG, event + " " + properties);
    }

    public static void logEmptyEvent(Object bean) {
        reportBean(bean);
    }

    public static EventReporter create() {
        return new EventReporter();
    }

    /** An own analytics event; the backend can't be had, so it goes to the log. */
    public void sendEvent(String eventName, JSONObject properties) {
        Log.d(TAG, eventName + " " + properties);
    }

    public static void report(String page, String event) {
        Log.d(TAG, page + " " + event);
    }
}
