/*
 * Sends one ad bid request per call and reports the parsed reply through a Callback5. requestBid
 * picks the encoding from the AdConfigManager flag. A disabled flag builds a protobuf
 * GDTS2SBiddingBean.Req and posts it through ProtobufRequestBuilder. An enabled flag fills a
 * BidPayload, turns it into an org.json object via fastjson and posts it on a Volley queue. Both
 * paths gather the same app, screen, network and device identifier fields, and the JSON path
 * rebuilds its reply into the same GDTS2SBiddingBean.Resp type, so callers handle one response
 * shape whichever encoding ran.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.cyridor.yun.component.beans.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告竞价客户端
 * 负责发送 GDT S2S 竞价请求（Protobuf 或 JSON 格式）
 */
public final class BiddingClient extends BaseRequest {

    /**
     * Hands the AppBootstrap context to BaseRequest. The protobuf path later passes the inherited
     * context field to ProtobufRequestBuilder.
     */
    public BiddingClient() {
        super(AppBootstrap.getContext());
    }

    /**
     * The JVM initializes InstanceHolder on its first use, so INSTANCE is created lazily, once,
     * and without explicit locking.
     */
    public static class InstanceHolder {
        public static final BiddingClient INSTANCE = new BiddingClient();

        public static BiddingClient getInstance() {
            long startTime = System.currentTimeMillis();
            BiddingClient instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499099879L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return instance;
        }
    }

    /**
     * Delegates to InstanceHolder.getInstance, so this and the holder return the same object.
     */
    public static BiddingClient getSharedInstance() {
        long startTime = System.currentTimeMillis();
        BiddingClient instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099879L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    /**
     * 发起竞价请求
     *
     * @param osId      应用 ID
     * @param posId     广告位 ID
     * @param flowId    买方 ID
     * @param deviceKey 设备字段，仅 JSON 请求使用
     * @param callback 回调
     */
    public void requestBid(String osId, String posId, String flowId, String deviceKey, Callback5<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // The condition is inverted on purpose in the code: a disabled config selects protobuf and
        // an enabled one selects JSON. deviceKey reaches only the JSON branch. Either call returns
        // once the request is handed off, and the callback fires later from a listener, or at once
        // from the JSON path's outer catch if building the request fails.
        if (!AdConfigManager.getConfig().isEnabled()) {
            sendProtoBid(osId,posId,flowId,callback);
        }else {
            sendJsonBid(osId,posId,flowId,deviceKey,callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099879L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Builds a Req from an Ext, an App, one Imp and a Device, then POSTs it. On success it
     * forwards the decoded Resp unchanged. On error it forwards the error message.
     */
    public final void sendProtoBid(String osId,String posId, String flowId,Callback5<GDTS2SBiddingBean.Resp> callback){
        long startTime = System.currentTimeMillis();

        // 网络类型映射为连接类型编码
        final int connectionType;
        // The mapping gives ethernet 1, Wi-Fi 2, 2G 4, 3G 5 and 4G 6. Any other type, such as 5G,
        // unknown or no network, gives 0, and 3 is never produced. A phone on 4G, for example,
        // sends connectiontype 6. sendJsonBid repeats this table, so the two copies must change
        // together.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        } else {
            connectionType = 0;
        }
        // flowId becomes the buyer id. Caller and device strings pass through ProtoStrings.wrap
        // before reaching the protobuf setters.
        GDTS2SBiddingBean.Ext ext=GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(ProtoStrings.wrap(flowId)).build();
        GDTS2SBiddingBean.App app=GDTS2SBiddingBean.App.newBuilder().setId(ProtoStrings.wrap(osId)).setBundle(ProtoStrings.wrap(AppUtils.getAppPackageName())).setName(ProtoStrings.wrap(AppUtils.getAppName())).build();
        // The video size uses the app-area height and width. The Device below pairs the full
        // screen height with the app-area width, so the two heights can differ while the widths
        // match.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder().setBidfloorcur(StringDecoder.decode("")).setTagid(ProtoStrings.wrap(posId)).setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build()).build();
        // ifa carries the IMEI from DeviceInfo3. The extension carries the OAID from the
        // AppBootstrap helper and the Android ID from DeviceInfoUtils.getDeviceId.
        GDTS2SBiddingBean.Device device= GDTS2SBiddingBean.Device.newBuilder().setUa(ProtoStrings.wrap(DeviceInfo3.getUserAgent())).setH(ScreenUtils.getScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).setConnectiontype(connectionType).setIfa(ProtoStrings.wrap(DeviceInfo3.getImei(AppBootstrap.getContext()))).setMake(ProtoStrings.wrap(Build.MANUFACTURER)).setModel(ProtoStrings.wrap(Build.MODEL)).setOsv(ProtoStrings.wrap(Build.VERSION.RELEASE)).setOs(StringDecoder.decode("")).setDevicetype(StringDecoder.decode("")).setLanguage(StringDecoder.decode("")).setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode("")).build()).setExt(GDTS2SBiddingBean.DeviceExt.newBuilder().setOaid(ProtoStrings.wrap(AppBootstrap.getHelper().getOaid())).setAndroidId(ProtoStrings.wrap(DeviceInfoUtils.getDeviceId(AppBootstrap.getContext())))
                .build()).build();
        // Each request carries exactly one impression, tagged with posId.
        GDTS2SBiddingBean.Req request = GDTS2SBiddingBean.Req.newBuilder()
                .setExt(ext)
                .setApp(app).addImp(imp).setDevice(device).build();
        // The URL comes from DeviceInfoUtils.concatWithTimestamp over the net-mode key and two
        // decoded parts. The Resp default instance tells the builder which message type to parse
        // the reply into. The chained result is cast back to ProtobufRequestBuilder so that
        // execute can be called on it.
        ProtobufRequestBuilder builder = (ProtobufRequestBuilder) ProtobufRequestBuilder.create(context, GDTS2SBiddingBean.Resp.getDefaultInstance()).setMessage(request).setUrl(DeviceInfoUtils.concatWithTimestamp(DeviceInfoUtils.resolveNetModeKey(), StringDecoder.decode(""), StringDecoder.decode(""))).setMethod(Request.Method.POST).setSuccessListener(resp -> {
            long callbackStart = System.currentTimeMillis();
            if (DebugConfig.isEnabled()) {
                StringDecoder.decode("");
                String debugMessage = StringDecoder.decode("") + JsonFormat.printToString(resp);
            }
            // The success path does no checking of its own and passes the protobuf response
            // straight through.
            callback.onSuccess(resp);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1717499099880L) {
                System.out.println(callbackElapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }).setErrorListener(e -> {
            long callbackStart = System.currentTimeMillis();
            // The caller receives only the message text, which Throwable.getMessage returns as
            // null for errors built without one.
            callback.onFail(e.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1717499099880L) {
                System.out.println(callbackElapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }).build();

        // The request's outcome reaches the caller only through the two listeners attached above.
        builder.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099880L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * JSON 竞价请求
     *
     * @param osId      应用 ID
     * @param posId     广告位 ID
     * @param flowId    买方 ID
     * @param deviceKey 设备字段
     * @param callback 回调
     */
    public final void sendJsonBid(String osId,String posId,String flowId,String deviceKey,Callback5<GDTS2SBiddingBean.Resp> callback) {
        // Fills BidPayload field by field to mirror the protobuf Req. fastjson then serializes it
        // for a Volley JsonObjectRequest, and the JSON reply is converted back into a protobuf
        // Resp.
        long startTime = System.currentTimeMillis();

        // 构造请求体
        BidPayload payload = new BidPayload();

        // 请求 ID
        payload.requestId = EventReporter.getSessionId();

        // 广告位配置
        BidPayload.Imp imp = new BidPayload.Imp();
        // The request id and the impression id are both read from EventReporter.getSessionId.
        imp.id = EventReporter.getSessionId();
        imp.bidFloorCur= StringDecoder.decode("");


        // The sizes match the protobuf Imp: app-area width and height.
        BidPayload.Imp.ImpVideo video= new BidPayload.Imp.ImpVideo();
        video.width=ScreenUtils.getAppScreenWidth();
        video.height=ScreenUtils.getAppScreenHeight();
        imp.video=video;
        imp.tagId=posId;

        List<BidPayload.Imp> impList = new ArrayList<>();
        impList.add(imp);
        // As in the protobuf path, the list holds a single impression.
        payload.imps = impList;

        // 媒体应用信息
        BidPayload.App app = new BidPayload.App();
        app.id=osId;
        app.bundle=AppUtils.getAppPackageName();
        app.name= AppUtils.getAppName();
        payload.app = app;

        // 设备与地域
        BidPayload.Device device = new BidPayload.Device();
        device.ua=DeviceInfo3.getUserAgent();
        // As in sendProtoBid, the full screen height is paired with the app-area width.
        device.h=ScreenUtils.getScreenHeight();
        device.w=ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        int counter = 0;
        // These codes must match the table in sendProtoBid: 1, 2, 4, 5, 6, else 0.
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET){
            device.connectionType=1;
        }else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI){
            device.connectionType=2;
        }else if (networkType == NetworkUtils.NetworkType.NETWORK_2G){
            device.connectionType=4;
        }else if (networkType == NetworkUtils.NetworkType.NETWORK_3G){
            device.connectionType=5;
        }else if (networkType == NetworkUtils.NetworkType.NETWORK_4G){
            device.connectionType=6;
        }else {
            device.connectionType=0;
        }


        // The nested assignment stores the raw IMEI in device.imei and its ProtoStrings.wrap form
        // in device.ifa in one step.
        device.ifa= ProtoStrings.wrap(device.imei = DeviceInfo3.getImei(AppBootstrap.getContext()));
        // deviceKey has no counterpart in the protobuf Device, so it is sent only in JSON
        // requests.
        device.deviceKey=deviceKey;
        BidPayload.Device.Geo geo = new BidPayload.Device.Geo();
        geo.country=StringDecoder.decode("");
        device.geo=geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os=StringDecoder.decode("");
        device.osv = Build.VERSION.RELEASE;
        device.deviceType=StringDecoder.decode("");
        device.language=StringDecoder.decode("");


        BidPayload.Device.DeviceExt deviceExt = new BidPayload.Device.DeviceExt();
        // These are the same two identifiers that the protobuf DeviceExt carries.
        deviceExt.oaid=AppBootstrap.getHelper().getOaid();
        deviceExt.androidId=DeviceInfoUtils.getDeviceId(AppBootstrap.getContext());
        device.ext=deviceExt;
        payload.device = device;

        BidPayload.Ext ext = new BidPayload.Ext();
        // flowId becomes the buyer id, as in the protobuf Ext.
        ext.buyerId=flowId;
        payload.ext = ext;

        // The JSON path posts to this single decoded string, unlike the protobuf path, which
        // builds its URL through concatWithTimestamp.
        String targetUrl = StringDecoder.decode("");
        try {
            // JsonObjectRequest needs an org.json JSONObject, so fastjson's text output is parsed
            // again here. The JSON keys follow fastjson's naming of BidPayload's fields. A parse
            // failure skips the queue and is reported through the outer catch.
            JSONObject messageObj = new JSONObject(JSON.toJSONString(payload));
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String logTag = StringDecoder.decode("") + targetUrl;
            StringDecoder.decode("");
            String payloadTag = StringDecoder.decode("") + messageObj.toString();
            StringDecoder.decode("");
            StringDecoder.decode("");

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, targetUrl, messageObj, response -> {
                long callbackStart = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String callbackLog = StringDecoder.decode("") + targetUrl;
                StringDecoder.decode("");
                String callbackBody = StringDecoder.decode("") + response.toString();
                StringDecoder.decode("");
                StringDecoder.decode("");

                try {
                    // Each read uses optString with a "" fallback, so a missing key yields an
                    // empty string rather than an exception or a null passed to a protobuf setter.
                    GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(response.optString(StringDecoder.decode(""), ""))
                            .setBidid(response.optString(StringDecoder.decode(""), ""))
                            .setCur(response.optString(StringDecoder.decode(""), ""))
                            .setToken(response.optString(StringDecoder.decode(""), ""))
                            .setNbr(response.optString(StringDecoder.decode(""), ""));

                    // A missing or empty seatbid array still produces a Resp, delivered through
                    // onSuccess with no seat bids.
                    JSONArray seatBidArray = response.optJSONArray(StringDecoder.decode(""));
                    if (seatBidArray != null && seatBidArray.length() > 0) {
                        for (int i = 0; i < seatBidArray.length(); i++) {
                            JSONObject seatBidObj = seatBidArray.optJSONObject(i);
                            // Entries that are not JSON objects are skipped instead of failing the
                            // whole reply. The same rule applies to bids at the inner level.
                            if (seatBidObj == null) continue;
                            GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                    .setSeat(seatBidObj.optString(StringDecoder.decode(""), ""));

                            JSONArray bidArray = seatBidObj.optJSONArray(StringDecoder.decode(""));
                            if (bidArray != null && bidArray.length() > 0) {
                                for (int j = 0; j < bidArray.length(); j++) {
                                    JSONObject bidObj = bidArray.optJSONObject(j);
                                    if (bidObj == null) continue;

                                    // The price is parsed with Double.parseDouble. A non-numeric
                                    // price throws NumberFormatException, and the catch below then
                                    // turns the entire reply into onFail, not just that bid.
                                    // Missing h or w fall back to the request's own device h and
                                    // w. A bid with no height, for example, takes
                                    // payload.device.h, the full screen height.
                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                                            .setPrice(Double.parseDouble(bidObj.optString(StringDecoder.decode(""), StringDecoder.decode(""))))
                                            .setLurl(bidObj.optString(StringDecoder.decode(""), ""))
                                            .setNurl(bidObj.optString(StringDecoder.decode(""), ""))
                                            .setId(bidObj.optString(StringDecoder.decode(""), ""))
                                            .setImpid(bidObj.optString(StringDecoder.decode(""), ""))
                                            .setCid(bidObj.optString(StringDecoder.decode(""), ""))
                                            .setCrid(bidObj.optString(StringDecoder.decode(""), ""))
                                            .setBundle(bidObj.optString(StringDecoder.decode(""), ""))
                                            .setH(bidObj.optInt(StringDecoder.decode(""), payload.device.h))
                                            .setW(bidObj.optInt(StringDecoder.decode(""), payload.device.w));

                                    seatBuilder.addBid(bidBuilder.build());
                                }
                            }

                            // A seat is added even when none of its bids survived, so a SeatBid
                            // can hold zero bids.
                            builder.addSeatbid(seatBuilder.build());
                        }
                    }

                    // onSuccess runs once per reply, only after every seat and bid has been
                    // converted.
                    callback.onSuccess(builder.build());
                } catch (Exception e) {
                    // Any conversion exception reports onFail with its message, and no partly
                    // built Resp is delivered.
                    callback.onFail(e.getMessage());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1717499099880L) {
                    System.out.println(callbackElapsed + "");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }, error -> {
                long callbackStart = System.currentTimeMillis();
                // The decoded default stands only when Volley passes a null error. Otherwise the
                // error's own message is used, which may itself be null.
                String errorMsg = StringDecoder.decode("");
                if (error != null) {
                    errorMsg = error.getMessage();
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String errorLog = StringDecoder.decode("") + targetUrl;
                StringDecoder.decode("");
                String errorDetail = StringDecoder.decode("") + errorMsg;
                StringDecoder.decode("");
                StringDecoder.decode("");
                // The caller gets only the message. The VolleyError and any status details are not
                // forwarded.
                callback.onFail(errorMsg);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1717499099880L) {
                    System.out.println(callbackElapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            });

            // 添加到请求队列
            RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(AppBootstrap.getContext());
            // Queuing ends the synchronous work. The reply or error arrives later through the two
            // listeners above.
            requestQueue.add(request);
        } catch (Exception e) {
            // This covers failures before queuing, such as JSON parsing or request construction,
            // and reports them to the callback within this call.
            callback.onFail(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099880L) {
            System.out.println(elapsed + "");
        }
        for (; counter < 10; counter++) {}
    }


    /**
     * Neither bid path reads this value. The protobuf request sets its URL explicitly, and the
     * JSON request posts to targetUrl.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499099880L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }
}
