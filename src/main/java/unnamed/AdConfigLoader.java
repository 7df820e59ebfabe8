/*
 * Sends ad-configuration requests to a server as POST calls over Volley and hands the results to
 * listeners supplied by the caller. Each request method first gets its endpoint from buildUrl,
 * which combines a network-mode key, the base URL from getBaseUrl and an endpoint suffix. It then
 * configures a request builder and executes the request. Three of the methods send JSON bodies
 * through EncryptedApiRequest. requestPositionAds instead sends a protobuf message built from an
 * AdRequest, using position state read from and written to AdPositionCache and
 * PositionTypeReporter.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.component.beans.pb.AdConfigProto;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class AdConfigLoader extends BaseRequest {

    public static final String defaultValue = StringDecoder.decode("");

    public AdConfigLoader(Context context) {
        super(context);
    }

    /**
     * The three parts are joined by DeviceInfoUtils.concatWithTimestamp, so the exact URL format
     * comes from that helper, and the base part comes from this class's getBaseUrl override.
     */
    public String buildUrl(String suffix) {
        long startTime = System.currentTimeMillis();

        String netModeKey = DeviceInfoUtils.resolveNetModeKey();
        String requestUrl = DeviceInfoUtils.concatWithTimestamp(netModeKey, getBaseUrl(), suffix);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499104290L) {
            System.out.println(duration + "");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return requestUrl;
    }

    public void requestAdConfig(Response.Listener<JSONObject> success,
                                Response.ErrorListener error) {

        long startTime = System.currentTimeMillis();

        String api = "";
        // Session readiness decides which decoded endpoint suffix is used, so an endpoint change
        // has to be made in both branches.
        if (AppBootstrap.getSession().isReady()) {
            api = buildUrl(StringDecoder.decode(""));
        } else {
            api = buildUrl(StringDecoder.decode(""));
        }

        JSONObject params = new JSONObject();
        try {
            // The strategy id from AlgStrategyManager is the only field in this request's JSON
            // body.
            long strategyId = AlgStrategyManager.getInstance().getStrategyId();
            params.put(StringDecoder.decode(""), strategyId);
            // DefaultRetryPolicy(30000, 3, 1) allows up to three retries, and each retry adds the
            // current timeout times the multiplier, so the attempts wait 30 s, 60 s, 120 s and 240
            // s.
            EncryptedApiRequest request = (EncryptedApiRequest) EncryptedApiRequest.createFactory(AppBootstrap.getContext())
                    .setUrl(api)
                    .setParams(params)
                    .setSuccessListener(success)
                    .setErrorListener(error)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1))
                    .build();
            request.execute();
        } catch (Exception e) {
            // A failure while filling the params or building the request, such as a JSONException
            // from put, reaches the caller through the same error listener as a network error
            // rather than being thrown.
            error.onErrorResponse(new VolleyError(e));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499104290L) {
            System.out.println(duration + "");
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void requestConfig(Response.Listener<JSONObject> success,
                              Response.ErrorListener error) {

        long startTime = System.currentTimeMillis();

        String api = "";
        if (AppBootstrap.getSession().isReady()) {
            api = buildUrl(StringDecoder.decode(""));
        } else {
            api = buildUrl(StringDecoder.decode(""));
        }
        // This request sends an empty JSON body.
        JSONObject params = new JSONObject();
        // This is built outside any try block, so an exception here propagates to the caller
        // instead of reaching the error listener.
        EncryptedApiRequest request = (EncryptedApiRequest) EncryptedApiRequest.createFactory(AppBootstrap.getContext())
                .setUrl(api)
                .setParams(params)
                .setSuccessListener(success)
                .setErrorListener(error)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1))
                .build();
        request.execute();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499104290L) {
            System.out.println(duration + "");
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * buildUrl calls this override, so every endpoint in this class shares this base URL.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();

        String baseUrl = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499104290L) {
            System.out.println(duration + "");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return baseUrl;
    }

    public void requestSplashConfig(Response.Listener<JSONObject> success,
                                    Response.ErrorListener error) {

        long startTime = System.currentTimeMillis();

        String api = "";
        if (AppBootstrap.getSession().isReady()) {
            api = buildUrl(StringDecoder.decode(""));
        } else {
            api = buildUrl(StringDecoder.decode(""));
        }
        JSONObject params = new JSONObject();
        EncryptedApiRequest request = (EncryptedApiRequest) EncryptedApiRequest.createFactory(AppBootstrap.getContext())
                .setUrl(api)
                .setParams(params)
                .setSuccessListener(success)
                .setErrorListener(error)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1))
                .build();
        request.execute();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499104290L) {
            System.out.println(duration + "");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Converts the AdRequest fields into an AdConfigRequest protobuf and sends it. The protobuf
     * response is mapped to a PositionConfigBean before the success listener is called.
     */
    public void requestPositionAds(final AdRequest ur,
                                   final Response.Listener<PositionConfigBean> success,
                                   Response.ErrorListener error) {

        long startTime = System.currentTimeMillis();

        String api = "";
        if (AppBootstrap.getSession().isReady()) {
            api = buildUrl(StringDecoder.decode(""));
        } else {
            api = buildUrl(StringDecoder.decode(""));
        }
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder();
        // The long strategy id is narrowed to int, which keeps its low 32 bits, so 4294967297L is
        // sent as 1.
        builder.setPosition(ProtoStrings.wrap(ur.getPosition()))
                .setSessionId(ProtoStrings.wrap(ur.getSessionId()))
                .setRealtimeBid(true)
                .setNetworkType(ProtoStrings.wrap(
                        DeviceInfo3.getNetworkType(AppBootstrap.getContext())))
                .setOperationCount((int) AlgStrategyManager.getInstance().getStrategyId())
                .setReqMultiBidPosition(true)
                .setRealTimeBidType(ur.getRealTimeBidType());

        // A previous strategy id is sent only for positions that AdPositionCache has recorded as
        // shown. For any other position no pre-strategy id is set.
        if (AdPositionCache.containsShownPosition(ur.getPosition())) {
            builder.setPreStgId(ProtoStrings.wrap(AdPositionCache.getStgIdForPosition(ur.getPosition())));
        } else {
            String prefixedPosition = StringDecoder.decode("") + ur.getPosition();
            String wrappedPosition = StringDecoder.decode("") + ur.getPosition() + StringDecoder.decode("");
        }

        VersionUtil.VersionInfo clientBuilder = VersionUtil.getBuilder(StringDecoder.decode(""));
        // Bid support is flagged only when VersionUtil returns version info with a version of at
        // least 220. A null result leaves the flag unset.
        if (clientBuilder != null && clientBuilder.version >= 220) {
            builder.setBidSupport(true);
        }

        // Zero or a negative value leaves the protobuf field at its default.
        if (ur.getStgType() > 0) {
            builder.setStgType(ur.getStgType());
        }
        if (ur.getCachePrice() != null) {
            builder.setCachePrice(ur.getCachePrice());
        }
        if (ur.getMaxBidEcpmMap() != null) {
            builder.putAllMaxBidEcpmMap(ur.getMaxBidEcpmMap());
        }
        // isFirst is checked before report is called, so this report cannot change the flag sent
        // in this same request. The flag is 0 when isFirst returns true and 1 otherwise.
        if (ur.getFirstAdPositionType() > 0) {
            builder.setFirstAdPositionType(PositionTypeReporter.isFirst(ur.getFirstAdPositionType()) ? 0 : 1);
            PositionTypeReporter.report(ur.getFirstAdPositionType());
        }
        builder.setFirstSessionId(ProtoStrings.wrap(AdPositionCache.getSessionId()));
        // The value is 1 when isNewPosition returns false, and in that case the position is then
        // recorded. The 1 or 0 is sent as firstAdPosId.
        int isFirstCount = !PositionTypeReporter.isNewPosition(ur.getPosition()) ? 1 : 0;
        if (isFirstCount == 1) {// 对于每一个广告位只记录一次
            PositionTypeReporter.recordPosition(ur.getPosition());
        }
        builder.setFirstAdPosId(isFirstCount);

        // If the success listener is null, a successful response is mapped nowhere and dropped
        // without any callback.
        Response.Listener<AdConfigProto.AdConfigResp> respLis = response -> {
            long responseStart = System.currentTimeMillis();

            if (success != null) {
                success.onResponse(ConfigMapper.fromProto(response));
            }
            long responseEnd = System.currentTimeMillis();
            long responseDuration = responseEnd - responseStart;
            if (responseDuration > 1717499104290L) {
                System.out.println(responseDuration + "");
            }

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        };

        // The policy stays null unless AdConfigManager2 enables this position. When it is enabled,
        // the timeout is 5000 ms unless the cached source list gives a positive timeoutMs. For
        // example, a timeoutMs of 0 keeps 5000, and 0 retries means a single attempt.
        LoggingRetryPolicy policy = null;
        if (AdConfigManager2.getInstance().isEnabled(ur.getPosition())) {
            int timeout = 5000;
            AdConfig5 ad = AdPositionCache.loadSourceList();
            if (ad != null && ad.timeoutMs > 0) {
                timeout = ad.timeoutMs;
            }
            policy = new LoggingRetryPolicy(timeout, 0, 1.0f);
        }

        // The default AdConfigResp instance tells the builder which protobuf message type to
        // expect back.
        ProtobufRequestBuilder requestBuilder = (ProtobufRequestBuilder) ProtobufRequestBuilder.create(AppBootstrap.getContext(),
                AdConfigProto.AdConfigResp.getDefaultInstance())
                .setMessage(builder.build())
                .setUrl(api)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(policy)
                .setSuccessListener(respLis)
                .setErrorListener(error)
                .build();
        requestBuilder.execute();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1717499104290L) {
            System.out.println(duration + "");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
