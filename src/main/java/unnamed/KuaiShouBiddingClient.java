/*
 * Requests a server-to-server bid for one ad position and delivers the result to a Callback5 as a
 * KuaiShouS2SBiddingBean.Resp. requestBid picks the path from a flag in the ad config. One path
 * sends a protobuf POST built by ProtobufRequestBuilder. The other sends a JSON POST through the
 * Volley request queue and maps the response, field by field, into the same protobuf type. A
 * shared instance comes from the nested Holder class, and failures reach onFail with an exception
 * message that may be null.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.cyridor.yun.component.beans.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBiddingClient extends BaseRequest {

    /**
     * Takes its context from AppBootstrap, so no caller has to supply one.
     */
    public KuaiShouBiddingClient(){
        super(AppBootstrap.getContext());
    }

    public static KuaiShouBiddingClient createInstance(){
        return Holder.getInstance();
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE when Holder is first loaded, and
     * class loading makes that thread-safe without explicit locks.
     */
    public static class Holder{
        public static final KuaiShouBiddingClient INSTANCE = new KuaiShouBiddingClient();
        public static KuaiShouBiddingClient getInstance(){
            return INSTANCE;
        }
    }

    /**
     * When the flag is set, the token from the same config and traceId go into the JSON body. The
     * protobuf path sends neither and ignores traceId.
     */
    public final void requestBid(String sk, String srcAdPosId, String traceId, final Callback5<KuaiShouS2SBiddingBean.Resp> callback){
        if (AdConfigManager.getConfig().getLogoutStyle()){
            requestBidJson(sk, srcAdPosId, AdConfigManager.getConfig().getToken(), traceId, callback);
        }else{
            requestBidProto( sk, srcAdPosId, callback);
        }
    }

    public final void requestBidProto(String sk, String srcAdPosId, final Callback5<KuaiShouS2SBiddingBean.Resp> callback){
        // srcAdPosId must parse as a long. Long.parseLong throws NumberFormatException here,
        // before any request exists, and nothing in this method catches it, so the exception
        // reaches the caller instead of onFail.
        ProtobufRequestBuilder.Builder<KuaiShouS2SBiddingBean.Resp> protobufRequestBuilder = ProtobufRequestBuilder.create(context,KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(ProtoStrings.wrap(sk))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(srcAdPosId)).build()).build());
        // The URL joins the same net-mode key that getBaseUrl returns with a timestamp. The
        // response is parsed against Resp's default instance.
        protobufRequestBuilder.setUrl(DeviceInfoUtils.concatWithTimestamp(DeviceInfoUtils.resolveNetModeKey(),StringDecoder.decode(""),StringDecoder.decode("")))
                .setMethod(Request.Method.POST)
                .setSuccessListener(resp -> {

                    if (DebugConfig.isDebug()){
                        StringDecoder.decode("");
                        String tag = StringDecoder.decode("") + JsonFormat.printToString(resp);
                    }

                    // The parsed Resp is passed on unchanged; its content is not checked here.
                    callback.onSuccess(resp);
                }).setErrorListener(e -> {
            // Volley errors can carry no message, so onFail may receive null.
            callback.onFail(e.getMessage());
        }).build().execute();
    }

    @Override
    public String getBaseUrl() {
        // Matches the base key used in the URL built by requestBidProto.
        return DeviceInfoUtils.resolveNetModeKey();
    }

    @Override
    public String getDefaultValue() {
        return StringDecoder.decode("");
    }

    public final void requestBidJson(String sk, String srcAdPosId, String accessToken, String traceId, final Callback5<KuaiShouS2SBiddingBean.Resp> callback){
        String url = StringDecoder.decode("");
        // Any exception while building the body or queuing the request becomes onFail, so this
        // path reports failures only through the callback.
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""),accessToken);
            params.put(StringDecoder.decode(""),traceId);
            params.put(StringDecoder.decode(""),sk);
            JSONArray jsonArray = new JSONArray();
            JSONObject idJsonObject = new JSONObject();
            // The position id stays a string here, unlike the protobuf path, and sits as the only
            // element, at index 0, of an array together with the constant 1.
            idJsonObject.put(StringDecoder.decode(""),srcAdPosId);
            idJsonObject.put(StringDecoder.decode(""),1);
            jsonArray.put(0, idJsonObject);
            params.put(StringDecoder.decode(""),jsonArray);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String paramsText = StringDecoder.decode("") + params.toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Volley delivers this listener on its response delivery thread, which is the main
            // thread with the default queue setup.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params, (JSONObject result)->{
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String responseUrlText = StringDecoder.decode("") + url;
                StringDecoder.decode("");
                String resultText = StringDecoder.decode("") + result.toString();
                StringDecoder.decode("");
                StringDecoder.decode("");
                try {
                    // Absent numeric fields default to -1 and absent strings to empty, so a sparse
                    // response still builds a message instead of throwing.
                    long resultCode = result.optLong(StringDecoder.decode(""), -1);
                    String errorMsg = result.optString(StringDecoder.decode(""), "");
                    long llsid = result.optLong(StringDecoder.decode(""), -1);

                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder prototype = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(resultCode)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(result.optString(StringDecoder.decode(""), ""))
                            .setCookie(result.optString(StringDecoder.decode(""), ""))
                            .setImpAdInfo(result.optString(StringDecoder.decode(""), ""))
                            .setExtra(result.optString(StringDecoder.decode(""), ""));
                    JSONArray adBids = result.optJSONArray(StringDecoder.decode(""));
                    // Array entries that are not objects are skipped. Example: a three-element
                    // array whose middle entry is a number yields two AdBids. A missing creative
                    // id becomes -1 and missing ecpm values become 0.
                    if (adBids != null&&adBids.length()>0){
                        for (int i = 0; i<adBids.length(); i++){
                            JSONObject adBid = adBids.optJSONObject(i);
                            if (adBid !=null){
                                KuaiShouS2SBiddingBean.AdBids bids = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(adBid.optLong(StringDecoder.decode(""),-1))
                                        .setEcpm(adBid.optLong(StringDecoder.decode(""),0))
                                        .setBidEcpm(adBid.optLong(StringDecoder.decode(""),0))
                                        .setWinNoticeUrl(adBid.optString(StringDecoder.decode(""),""))
                                        .setLossNoticeUrl(adBid.optString(StringDecoder.decode(""),""))
                                        .build();
                                prototype.addAdBids(bids);
                            }
                        }
                    }
                    // llsid + "" turns the long into the request id, so a response lacking that
                    // field gives the id "-1".
                    callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId(llsid + "").setKsOriginResponse(prototype.build()).build());
                } catch (Exception e) {
                    // A failure while mapping the JSON is reported through onFail rather than
                    // escaping into Volley's delivery code.
                    callback.onFail(e.getMessage());
                }
            }, (VolleyError error)->{
                // msg starts from a decoded default and is replaced only when Volley passes a
                // non-null error, whose message may itself be null.
                String msg = StringDecoder.decode("");
                if (error != null) {
                    msg = error.getMessage();
                }

                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String errorUrlText = StringDecoder.decode("") + url;
                StringDecoder.decode("");
                String msgText = StringDecoder.decode("") + msg;
                StringDecoder.decode("");
                StringDecoder.decode("");
                callback.onFail(msg);
            });

            // No retry policy or tag is set here, so the queue's and the request's defaults apply.
            RequestQueueProvider.getRequestQueue(AppBootstrap.getContext()).add(request);
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
    }
}
