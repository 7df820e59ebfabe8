/*
 * Declares the two event-reporting calls an implementation must provide: one takes an event name
 * with optional JSON properties, the other takes category, action, label, value, time and session.
 * The static track method packs its four strings, in parameter order, into an array for
 * EventReporter.reportBean.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 事件跟踪接口。
 */
public interface EventTracker {

    /**
     * 上传埋点信息
     *
     * @param eventName  事件名
     * @param properties 属性
     */
    void onEventV3(@NonNull String eventName, @Nullable JSONObject properties);

    /**
     * 事件跟踪。
     */
    void trackEvent(@NonNull String category, @NonNull String action, String label, long value, long eventTime, String sessionId);

    /**
     * 记录全局配置里的广告池快照（分析后台不可用，交给 EventReporter）。
     */
    static void track(String posId, String adType, String sourceName, String extra) {
        EventReporter.reportBean(new String[]{posId, adType, sourceName, extra});
    }
}
