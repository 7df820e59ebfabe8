/*
 * Assembles ad lifecycle events into a JSON object and hands them to AdEventSender. Each public
 * report method calls buildReport with a fixed event type code: load is 0, show is 1, impression
 * is 3, and reportAdRequest lets the caller pick. buildReport gathers the position, source, ad id,
 * error code, request fields, caller extras, the logged-in user's city and the configured show and
 * click counts. sendReport then maps the type code to an event name, lifts the nested extension
 * object's entries to the top level and sends the event. One shared instance keeps the application
 * context and a network client.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.common.base.services.ISdkConfigService;
import com.cyridor.yun.common.base.services.IUserService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报服务
 */

public class AdEventReporter2 {
    public Context context;
    public NetworkClient networkClient;

    /**
     * Volatile so that a thread seeing a non-null reference in the unsynchronized first check also
     * sees a fully constructed instance.
     */
    public static volatile AdEventReporter2 instance;

    /**
     * Keeps the application context rather than the one passed in, so an Activity given here is
     * not held by the long-lived singleton.
     */
    public AdEventReporter2(Context appContext){
        this.context = appContext.getApplicationContext();
        this.networkClient = new NetworkClient(appContext.getApplicationContext());
    }

    /**
     * Double-checked locking means only the first call creates the instance, and the context
     * passed on any later call is ignored.
     */
    public static AdEventReporter2 getInstance(Context appContext){
        if(instance == null){
            synchronized (AdEventReporter2.class){
                if(instance == null){
                    instance = new AdEventReporter2(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * 上报广告加载
     *
     * @param xyAdRequest 请求参数，包含请求事件上报需要的一系列数据
     * @param source      广告平台来源
     * @param adId        广告id，针对不同来源的广告，广告id有可能不一样
     * @param errCode     错误码
     * @param localTimes  直接并入事件的附加字段
     * @param localCounts 写入扩展字段的数据，会附加所在城市
     */
    public void reportAdLoad(XYAdRequest xyAdRequest, String source, String adId, int errCode,
                             Map<String, Object> localTimes, Map<String, Object> localCounts) {
        // The request must be non-null here, because getPositionId is called on it before
        // buildReport checks for null.
        buildReport(xyAdRequest.getPositionId(), source, adId, errCode, 0,
                xyAdRequest, localTimes, localCounts);

    }

    /**
     * 上报广告事件
     *
     * @param positionId  广告位id
     * @param source      广告平台来源
     * @param adId        广告id，针对不同来源的广告，广告id有可能不一样
     * @param errCode     错误码
     * @param eventType   事件类型
     * @param xyAdRequest 请求参数，可为空
     * @param localTimes  直接并入事件的附加字段
     */
    public final void reportAdRequest(String positionId, String source,String adId, int errCode, int eventType,
                                 XYAdRequest xyAdRequest,Map<String, Object> localTimes) {

        // No extension map is passed, so buildReport creates one that holds only the user's city.
        buildReport(positionId, source, adId, errCode, eventType, xyAdRequest, localTimes, null);
    }

    /**
     * 上报广告展示
     *
     * @param positionId 广告位id
     * @param source     广告平台来源
     * @param adId       广告id，针对不同来源的广告，广告id有可能不一样
     * @param errCode    错误码
     * @param counts     关联统计数据
     */
    public void reportAdImpression(String positionId, String source, String adId, int errCode,
                                   Map<String, Object> counts) {
        // Goes through reportAdRequest with type 3 and no request, so the counts map is merged
        // straight into the event rather than into the extension object.
        reportAdRequest(positionId, source, adId, errCode, 3, null, counts);
    }

    /**
     * 上报广告展示
     *
     * @param xyAdRequest 请求参数，包含请求事件上报需要的一系列数据
     * @param source      广告平台来源
     * @param adId        广告id，针对不同来源的广告，广告id有可能不一样
     * @param errCode     错误码
     * @param localTimes  直接并入事件的附加字段
     * @param localCounts 写入扩展字段的数据，会附加所在城市
     */
    public void reportAdShow(XYAdRequest xyAdRequest, String source, String adId, int errCode,
                             Map<String, Object> localTimes, Map<String, Object> localCounts) {
        buildReport(xyAdRequest.getPositionId(), source, adId, errCode, 1,
                xyAdRequest, localTimes, localCounts);

    }

    /**
     * 拼装广告事件
     *
     * @param positionId 广告位id
     * @param source     广告平台来源
     * @param adId       广告id，针对不同来源的广告，广告id有可能不一样
     * @param errCode    错误码
     * @param eventType  事件类型，决定上报的事件名
     * @param counts     直接并入事件的附加字段
     * @param localTimes 写入扩展字段的数据，为空时新建，会附加所在城市
     */
    public final void buildReport(String positionId, String source, String adId, int errCode, int eventType,
                             XYAdRequest xyAdRequest,Map<String, Object> counts, Map<String, Object> localTimes) {
        JSONObject json = new JSONObject();

        // Stays -1 when positionId is null or not a decimal integer, such as "abc"; the parse
        // failure is swallowed so the event is still reported.
        int posId = -1;
        try {
            posId = Integer.parseInt(positionId);
        } catch (Exception e) {
            // ignore
        }

        try {
            json.put(StringDecoder.decode(""), posId);
            json.put(StringDecoder.decode(""), source);
            json.put(StringDecoder.decode(""), eventType);
            json.put(StringDecoder.decode(""), adId);
            // Only positive error codes are written, as text: 404 becomes "404", while 0 or a
            // negative code becomes an empty string.
            json.put(StringDecoder.decode(""), errCode > 0 ? String.valueOf(errCode) : "");

            json.put(StringDecoder.decode(""), StringDecoder.decode(TextUtils.equals(source, StringDecoder.decode("")) ? "" : ""));

            // Ad space id and ad type are added only when a request was supplied, since
            // reportAdImpression passes null.
            if (xyAdRequest != null) {
                json.put(StringDecoder.decode(""), xyAdRequest.getAdSpaceId());
                json.put(StringDecoder.decode(""), xyAdRequest.getAdType());
            }

            // 附加字段直接并入事件
            if (counts != null) {
                // These entries are put after the fixed fields, so a key equal to one of them
                // overwrites that field.
                for (Map.Entry<String, Object> entry : counts.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }

            // A caller-supplied map is changed in place by the city entry below, and a null one is
            // replaced by a new map.
            if (localTimes == null) {
                localTimes = new HashMap<>();
            }

            WxUserLoginResult user = ServiceLocator.get(IUserService.class).getWxUserInfo();
            String cityText = null;
            if(user != null){
                cityText = user.getCurrentCity();
            }
            localTimes.put(StringDecoder.decode(""), cityText);
            JSONObject extra = new JSONObject(localTimes);


            json.put(StringDecoder.decode(""), extra);

            ISdkConfigService sdkConfigService = ServiceLocator.get(ISdkConfigService.class);
            int showTimes = sdkConfigService.getAdShowTimes(context);
            // Show and click counts are added only when positive, so a zero leaves those keys out.
            if (showTimes > 0) {
                json.put(StringDecoder.decode(""), showTimes);
            }
            int clickTimes = sdkConfigService.getAdClickTimes(context);
            if (clickTimes > 0) {
                json.put(StringDecoder.decode(""), clickTimes);
            }
        } catch (JSONException e) {
            // A JSON failure stops filling fields at that point, but the partly built object is
            // still sent below.
            e.printStackTrace();
        }

        //上报
        sendReport(json, eventType);
    }

    public final void sendReport(@NonNull JSONObject json, int eventType) {
        // Any event type other than 0, 1, 3, 4 and 5, such as 2, leaves this empty, and the method
        // returns without sending.
        String eventName = "";
        switch (eventType) {
            case 0:
                eventName = StringDecoder.decode("");
                break;
            case 1:
                eventName = StringDecoder.decode("");
                break;
            case 3:
                eventName = StringDecoder.decode("");
                break;
            case 4:
                eventName = StringDecoder.decode("");
                break;
            case 5:
                eventName = StringDecoder.decode("");
                break;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // 将扩展字段展开到事件顶层
        JSONObject extraJSON = json.optJSONObject(StringDecoder.decode(""));
        // The nested extension object is removed and its entries are copied to the top level, so
        // an extension key equal to a top-level key replaces that value.
        if (extraJSON != null) {
            json.remove(StringDecoder.decode(""));
            try {
                Iterator<String> iterator = extraJSON.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    json.put(key, extraJSON.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdEventSender.getInstance().send(context, eventName, json);
    }

    public void fetchSdkConfig(int scene, String sdkVersion, String sdkBuildCode, String adSpaceId, String packageName) {
        networkClient.requestSdkConfig(scene, sdkVersion, sdkBuildCode, adSpaceId, packageName, xyConfigResult -> {
            StringDecoder.decode("");
        },  e -> {
            String message = StringDecoder.decode("") + e.getMessage();
        });
    }
}
