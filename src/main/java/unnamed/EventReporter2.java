/*
 * Reports the results of the risk and device-id SDKs as events. Each method builds a small JSON
 * property object and hands it to track, which looks up the ad module's tracking service through
 * the service locator. When no service is registered, the event is dropped without any error.
 */
package unnamed;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the device-id and risk SDKs' results as events through the ad module's tracking.
 */
public final class EventReporter2 {
    private EventReporter2() {
    }

    public static void reportWithFlag(String event, boolean flag) {
        report(event, "flag", flag);
    }

    public static void reportDuration(String event, long durationMillis) {
        report(event, "duration", durationMillis);
    }

    public static void reportResult(boolean success, int code, long durationMillis) {
        JSONObject properties = new JSONObject();
        try {
            // The properties are chained in order, so if a put throws, the properties already
            // added are still tracked.
            properties.put("success", success).put("code", code).put("duration", durationMillis);
        } catch (JSONException ignored) {
        }
        // Success, code and duration all go out under one event name, so a failure and a success
        // differ only by their properties.
        track("risk_result", properties);
    }

    public static void reportFailure(boolean success, long durationMillis, int method) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("success", success).put("duration", durationMillis).put("method", method);
        } catch (JSONException ignored) {
        }
        track("risk_failure", properties);
    }

    private static void report(String event, String key, Object value) {
        JSONObject properties = new JSONObject();
        try {
            // put takes an Object here, so the boolean or long value passed by the callers is
            // stored as given.
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        track(event, properties);
    }

    private static void track(String event, JSONObject properties) {
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        // With no ad module service present, nothing is reported and nothing is queued for later.
        if (service != null) {
            service.trackEvent(event, properties);
        }
    }
}
