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
}
