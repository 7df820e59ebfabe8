package unnamed;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Ad event reporting: the session id of this run; named events go to the app's own tracker,
 * beans to the log (the analytics backend can't be had).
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

    /** Reports an event with its JSON properties to the app's own tracker. */
    public static void reportRaw(String event, JSONObject properties) {
        AnalyticsTracker.getInstance().track(event, properties);
    }

    public static void logEmptyEvent(Object bean) {
        reportBean(bean);
    }

    public static EventReporter create() {
        return new EventReporter();
    }

    /** An own analytics event. */
    public void sendEvent(String eventName, JSONObject properties) {
        reportRaw(eventName, properties);
    }

    public static void report(String page, String event) {
        Log.d(TAG, page + " " + event);
    }

    /** 按类型上报一段文字（如加载链的异常记录） */
    public static void reportKeyValue(int type, String value) {
        Log.d(TAG, type + " " + value);
    }

    /** 上报加载器的一个事件（代码和说明） */
    public static void reportEvent(StatisticsAdBean bean, int code, String message) {
        Log.d(TAG, code + " " + message + " " + JSON.toJSONString(bean.values));
    }

    /** 上报加载器的一条记录（代码） */
    public static void uploadRecordWithCode(StatisticsAdBean bean, int code) {
        reportEvent(bean, code, "");
    }

    /** 上报广告位的一次结果 */
    public static void reportPosition(StatisticsAdBean bean, int type) {
        reportEvent(bean, type, "position");
    }

    public static void sendBaseReport(Object report) {
        reportBean(report);
    }
}
