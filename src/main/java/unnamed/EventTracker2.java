/*
 * Builds small JSONObject payloads and reports them as named events, by default straight to the
 * shared SensorsDataAPI instance through sendEvent. Each single-purpose helper puts its arguments
 * under decoded keys and sends them under a decoded event name. trackAsync instead goes through
 * track2 with async set, which hands the event to UroiAdTracker rather than sending it. sendEvent
 * and track2 both drop events whose name is empty and replace a null payload with an empty object.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker2 {

    /**
     * 发送一对一结构的请求
     *
     * @param key   键
     * @param value 值
     */
    public static void trackPair(String key, String value) {
        // The whole build-and-send is inside the try, so any failure is printed and swallowed and
        // the caller never sees it.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), key);
            json.put(StringDecoder.decode(""), value);

            sendEvent(StringDecoder.decode(""), json);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 发送一对一结构的请求
     *
     * @param label 标记
     */
    public static void trackLabel(String label) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), label);
            sendEvent(StringDecoder.decode(""), json);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 发送一对一结构的请求
     *
     * @param name 名称
     */
    public static void trackName(String name) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), name);
            sendEvent(StringDecoder.decode(""), json);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 发送带多个参数的请求
     *
     * @param name 名称
     * @param type 类型
     */
    public static void trackTriple(String name, String type) {
        // Only the JSON building is guarded here. A JSONException still sends the partly filled
        // object, and exceptions from sendEvent reach the caller.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), name);
            json.put(StringDecoder.decode(""), type);
            // The third field is always the empty string, whatever the arguments.
            json.put(StringDecoder.decode(""), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent(StringDecoder.decode(""), json);
    }

    /**
     * 发送一对一结构的请求
     *
     * @param name 名称
     */
    public static void trackTitle(String name) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), name);
            sendEvent(StringDecoder.decode(""), json);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 发送一对一结构的值
     *
     * @param value 值
     */
    public static void trackAsync(String value) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), value);
            // Passing true routes the event to UroiAdTracker.saveEvent instead of reporting it at
            // once.
            track2(StringDecoder.decode(""), json, true);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 根据标志选择上报方式
     *
     * @param event  事件
     * @param param  参数
     * @param async  为 true 时交给 UroiAdTracker 处理，否则直接发送
     */
    public static void track2(String event, JSONObject param, boolean async) {
        // A null or empty event name is dropped silently, with nothing saved or sent.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (param == null) {
            param = new JSONObject();
        }
        if (async) {
            // Utils.getApp() supplies the application context the tracker singleton is fetched
            // with.
            UroiAdTracker.getInstance(Utils.getApp()).saveEvent(event, param);
        } else {
            sendEvent(event, param);
        }
    }

    /**
     * 发送请求
     *
     * @param event event
     * @param param param
     */
    public static void sendEvent(String event, JSONObject param) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (param == null) {
            param = new JSONObject();
        }

        // Every direct report, from the helpers and from track2 with async false, ends in this
        // call.
        SensorsDataAPI.sharedInstance().track(event, param);
    }
}
