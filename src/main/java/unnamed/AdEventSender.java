/*
 * Singleton that forwards a named ad event and its JSON properties to the host's tracking service,
 * which is looked up through ServiceLocator.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

/**
 * 广告事件发送：交给宿主的事件统计
 */
public class AdEventSender {
    private static final AdEventSender instance = new AdEventSender();

    public static AdEventSender getInstance() {
        return instance;
    }

    public void send(Context context, String eventName, JSONObject properties) {
        // The context argument is not used, and the service is looked up again on every call.
        ServiceLocator.get(IModuleSceneAdService.class).trackEvent(eventName, properties);
    }
}
