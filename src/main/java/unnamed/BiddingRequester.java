/*
 * Sends a protobuf bidding request for a type, a case id and a file path, and reports a successful
 * reply as a CSJS2SBiddingBean.Resp through a Callback5. One shared object is reached through
 * getInstance, which reads it from the nested InstanceHolder. requestBid picks one of two request
 * shapes from AdConfigManager's config. The legacy path sends a CSJS2SBiddingBean.Req and passes
 * its response straight on. The custom path sends a CSJS2SBiddingCustomBean.BidRequest and maps
 * its BidResponse onto the common type before calling back. Both paths report failure through
 * onFail with the error's message.
 */
package unnamed;

import android.os.Build;
import com.android.volley.DefaultRetryPolicy;

import com.googlecode.protobuf.format.JsonFormat;
import com.cyridor.yun.component.beans.pb.CSJS2SBiddingBean;
import com.cyridor.yun.component.beans.pb.CSJS2SBiddingCustomBean;

public final class BiddingRequester extends BaseRequest{

    /**
     * Takes its context from AppBootstrap rather than from a caller, so getInstance needs no
     * argument to build the shared object.
     */
    public BiddingRequester() {
        super(AppBootstrap.getContext());
    }
    /**
     * Returns the object held by InstanceHolder, so repeated calls yield the same reference.
     */
    public static BiddingRequester getInstance() {
        
        long startTime = System.currentTimeMillis();

        final BiddingRequester biddingRequester = InstanceHolder.getInstance();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1717499097515L) {
            System.out.println(elapsedTime + "");
        }

        
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return biddingRequester;
    }

    /**
     * Lazy holder: the JVM runs this class's static initializer once, on first use. The instance
     * is therefore built the first time it is reached and shared afterwards, without explicit
     * locking.
     */
    public static class InstanceHolder {
        public static final BiddingRequester instance = new BiddingRequester();

        public static BiddingRequester getInstance() {
           
            long startTime = System.currentTimeMillis();

            BiddingRequester biddingRequester = InstanceHolder.instance;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1717499097515L) {
                System.out.println(elapsedTime + "");
            }

            
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return biddingRequester;
        }
    }

    /**
     * Entry point for a bid. The config flag is read on each call, so a change in the config takes
     * effect on the next request. content is used only by the custom path, where it fills the ip
     * field; the legacy path ignores it.
     */
    public void requestBid(String type, String caseId, String filePath, String content, Callback5<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        if (AdConfigManager.getConfig().getLogoutStyle()) {
            requestCustomBid(type, caseId, filePath, content, callback);
        } else {
            requestLegacyBid(type, caseId, filePath, callback);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1717499097515L) {
            System.out.println(elapsedTime + "");
        }

        
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Builds a Req with type as its token and a single ad-slot string that joins the user id,
     * caseId and filePath with StringDecoder strings between them. It posts the request to a URL
     * built by DeviceInfoUtils from the network mode key and forwards the parsed Resp to the
     * callback unchanged.
     */
    public final void requestLegacyBid(String type, String caseId, String filePath, final Callback5<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        // The retry policy allows one retry at Volley's default timeout. With a backoff multiplier
        // of 1, Volley adds the current timeout to itself, so the retry waits twice as long as the
        // first try.
        ProtobufRequestBuilder.create(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(
                        CSJS2SBiddingBean.Req.newBuilder().setToken(ProtoStrings.wrap(type))
                                .addAdsLots(StringDecoder.decode("") + AppBootstrap.getUserId() + StringDecoder.decode("") + caseId + StringDecoder.decode("") + filePath)
                                .build())
                .setUrl(DeviceInfoUtils.concatWithTimestamp(DeviceInfoUtils.resolveNetModeKey(), StringDecoder.decode(""), StringDecoder.decode("")))
                .setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, 1f))
                .setSuccessListener(resp -> {

                    long startTimeLambda = System.currentTimeMillis();

                    if (DebugConfig.isEnabled()) {
                        StringDecoder.decode("");
                        final String logBack = StringDecoder.decode("") + JsonFormat.printToString(resp);
                    }
                    // Passes the parsed response on unchanged, whether or not debugging is on.
                    callback.onSuccess(resp);

                    long elapsedTimeLambda = System.currentTimeMillis() - startTimeLambda;
                    if(elapsedTimeLambda > 1717499097515L) {
                        System.out.println(elapsedTimeLambda + "");
                    }

                    
                    if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                })
                .setErrorListener(e -> {
                    long startTimeLambda = System.currentTimeMillis();

                    // getMessage returns null when the error carries no message, so onFail can
                    // receive null.
                    callback.onFail(e.getMessage());

                    long elapsedTimeLambda = System.currentTimeMillis() - startTimeLambda;
                    if(elapsedTimeLambda > 1717499097515L) {
                        System.out.println(elapsedTimeLambda + "");
                    }

                    
                    for(int i = 0; i < 10; i++) {
                        
                    }
                })
                .build().execute();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1717499097515L) {
            System.out.println(elapsedTime + "");
        }

        
        if(Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Sends the custom bid shape: the EventReporter session id as request id, content as ip, type
     * as sdk token, and one ad slot whose id is built like the legacy ad-slot string. Caching is
     * turned on here but not on the legacy path. The reply is mapped to CSJS2SBiddingBean.Resp, so
     * callers see one response type whichever path ran.
     */
    public final void requestCustomBid(String type, String caseId, String filePath, String content, final Callback5<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        ProtobufRequestBuilder.create(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableCache()
                .setMessage(
                        CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                                .setRequestId(ProtoStrings.wrap((EventReporter.getSessionId())))
                                .setAdxName(StringDecoder.decode(""))
                                .setIp(ProtoStrings.wrap(content))
                                .addAdslots(
                                        CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                                .setId(StringDecoder.decode("") + AppBootstrap.getUserId() + StringDecoder.decode("") + caseId + StringDecoder.decode("") + filePath)
                                                .build())
                                .setSdkToken(ProtoStrings.wrap(type))
                                .build())
                .setUrl(StringDecoder.decode(""))
                .setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 1, 1f))
                .setSuccessListener(resp -> {

                    long startTimeLambda = System.currentTimeMillis();

                    StringDecoder.decode("");
                    final String logBack = StringDecoder.decode("") + JsonFormat.printToString(resp);
                    // Converts the custom bid response into the common bidding response
                    CSJS2SBiddingBean.Resp.Builder bid = CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(resp.getStatusCode()).setReason(resp.getReason()).setDesc(resp.getDesc());
                    // Only the first ad is read. With no ads, the result keeps just status code,
                    // reason and description, and price stays unset.
                    if (resp.getAdsCount() > 0) {
                        // The custom price is divided by 100.0, so an ad priced 250 becomes 2.5 in
                        // the common response.
                        bid.setPrice(resp.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta meta = resp.getAds(0).getCreative();
                        // Markup and notice URLs are copied only when the creative has at least
                        // one win or loss notice URL. An ad with neither keeps its price but gets
                        // no adm.
                        if (meta.getWinNoticeUrlCount() > 0 || meta.getLossNoticeUrlCount() > 0) {
                            bid.setAdm(meta.getAdm());
                            for (String url : meta.getWinNoticeUrlList()) bid.addWinNoticeUrl(url);
                            for (String url : meta.getLossNoticeUrlList()) bid.addLossNoticeUrl(url);
                        }
                    }
                    // onSuccess receives the mapped response, not the raw BidResponse.
                    callback.onSuccess(bid.build());

                    long elapsedTimeLambda = System.currentTimeMillis() - startTimeLambda;
                    if(elapsedTimeLambda > 1717499097515L) {
                        System.out.println(elapsedTimeLambda + "");
                    }

                    
                    if(67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                })
                .setErrorListener(e -> {
                    long startTimeLambda = System.currentTimeMillis();

                    // As on the legacy path, a failure reaches the caller only as a message
                    // string, which may be null.
                    callback.onFail(e.getMessage());

                    long elapsedTimeLambda = System.currentTimeMillis() - startTimeLambda;
                    if(elapsedTimeLambda > 1717499097515L) {
                        System.out.println(elapsedTimeLambda + "");
                    }

                    
                    if(67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                })
                .build()
                .execute();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1717499097515L) {
            System.out.println(elapsedTime + "");
        }

        
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Overrides BaseRequest's default value and returns null on every call.
     */
    @Override
    public String getDefaultValue() {
        long startTime = System.currentTimeMillis();

        String n = null;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1717499097515L) {
            System.out.println(elapsedTime + "");
        }

        
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return n;
    }
}
