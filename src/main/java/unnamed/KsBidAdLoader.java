/*
 * Runs a server-side bidding round for one ad position and then loads the ad with the won bid.
 * requestBidding gets a request token from the Ks SDK load manager using the scene from
 * buildScene. It sends the token, positionId and sessionId to KuaiShouBiddingClient. On a winning
 * reply it rewrites the first AdBids entry, stores the JSON in bidResponse and passes it with the
 * price to initParams; buildScene adds that response to later scenes. Failures go through
 * postReport into requestAndReport, which the loadCompleted flag limits to one report, and notice
 * URLs are filled from placeholders in reportTag and successTag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.component.beans.pb.KuaiShouS2SBiddingBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBidAdLoader extends BiddingAdLoader2 {

    /**
     * JSON text of the rewritten bid response. It is set only after a winning bid; while it is
     * null or empty, buildScene leaves the scene's bid response unset.
     */
    public String bidResponse;

    public KsBidAdLoader(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem configItem,
                  AdEventListener adEventListener, AdContainer adContainer, String s) {
        super(context, adParams, configItem, adEventListener, adContainer, s);
    }

    private void reportError(VolleyError error) {
        String message = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    // Hands the won bid (response, price in units, notice URLs) to the base loader.
    public static void notifyBidSuccess(KsBidAdLoader loader, String bidResponse, Double price,
                                        String winNoticeUrl, String lossNoticeUrl) {
        loader.initParams(bidResponse, price, winNoticeUrl, lossNoticeUrl);
    }

    private void handleRequestSuccess(String string) {
        String message = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void handleRequestError(VolleyError error) {
        String message = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void handleNoticeSuccess(String string) {
        String message = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Checks and sets loadCompleted before calling onLoadFailed, so a second failure or a
     * re-entrant call returns early. The single failure is then followed by one onPriceReported
     * call, which sends the loss report.
     */
    private void requestAndReport(String s, String s1) {
        if (loadCompleted) {
            return;
        }
        loadCompleted = true;
        onLoadFailed(s + StringDecoder.decode("") + s1);
        onPriceReported();
    }

    /**
     * Static entry point that forwards the code and message to postReport, which does the
     * reporting.
     */
    public static void notifyLoadFailure(KsBidAdLoader loader, String code, String message) {
        loader.postReport(code, message);
    }

    public final void postReport(String s, String s1) {
        // Runs requestAndReport through ThreadUtils2.runOnUiThreadImmediately rather than directly
        // on the caller's thread. The bidding client's callbacks use this path too.
        ThreadUtils2.runOnUiThreadImmediately(() -> requestAndReport(s, s1));
    }

    /**
     * A null map is ignored. Only one key is read, and its value is stored as text through
     * toString. If the key is absent, the statistics bean is left unchanged.
     */
    public void handleExtras(Map<String, Object> extras) {
        if (extras == null) {
            return;
        }
        final Object obj = extras.get(StringDecoder.decode(""));
        if (obj != null) {
            getStatisticsAdBean().setOtherData(obj.toString());
        }
    }

    @Override
    public void onPriceReported() {
        // Sends nothing unless reportTag is set. If one decoded source type matches, bidLosstype
        // is 1; any other type gives 2. With no lowerLoader, bidType is the empty string, and it
        // is compared like any other source type.
        if (reportTag != null) {
            String bidType;
            if (lowerLoader != null) {
                bidType = lowerLoader.getAdSource().getSourceType();
            } else {
                bidType = "";
            }
            int bidLosstype;
            if (bidType.equals(StringDecoder.decode(""))) {
                bidLosstype = 1;
            } else {
                bidLosstype = 2;
            }

            String winDsp = StringDecoder.decode("");

            // winDsp keeps its default unless bidLosstype is 2. In that case the chain maps three
            // source types to their own labels and sends every other type to a fallback.
            if (bidLosstype == 2) {
                if (bidType.equals(StringDecoder.decode(""))) {
                    winDsp = StringDecoder.decode("");
                } else if (bidType.equals(StringDecoder.decode(""))) {
                    winDsp = StringDecoder.decode("");
                } else if (bidType.equals(StringDecoder.decode(""))) {
                    winDsp = StringDecoder.decode("");
                } else {
                    winDsp = StringDecoder.decode("");
                }
            }

            // Fills three placeholders, one after another, with costPrice, bidLosstype and winDsp.
            // String.replace swaps every occurrence of each placeholder. For example, bidLosstype
            // 2 becomes the text "2".
            String updatedReportTag = reportTag
                    .replace(StringDecoder.decode(""), String.valueOf(costPrice))
                    .replace(StringDecoder.decode(""), String.valueOf(bidLosstype))
                    .replace(StringDecoder.decode(""), winDsp);

            String originalPrefix = logPrefix + StringDecoder.decode("");
            String originalMessage = StringDecoder.decode("") + reportTag;
            String updatedPrefix = logPrefix + StringDecoder.decode("");
            String updatedMessage = StringDecoder.decode("") + updatedReportTag;

            // The request's success and error handlers change no loader state, so a failed notice
            // does not alter the load result.
            StringRequestFactory.create(AppBootstrap.getContext())
                    .setUrl(updatedReportTag)
                    .setSuccessListener(this::handleRequestSuccess)
                    .setErrorListener(this::reportError)
                    .build().execute();
        }
    }

    @Override
    public void reportBidWin() {
        // Does nothing without successTag. Otherwise it puts the ad id and bidPrice into their
        // placeholders and sends the win notice to the resulting URL.
        if (successTag != null) {
            String adIdPrefix = logPrefix + StringDecoder.decode("");
            String adIdMessage = StringDecoder.decode("") + getAdId();

            String updatedSuccessTag = successTag
                    .replace(StringDecoder.decode(""), String.valueOf(getAdId()))
                    .replace(StringDecoder.decode(""), String.valueOf(bidPrice));

            String updatedPrefix = logPrefix + StringDecoder.decode("");
            String updatedMessage = StringDecoder.decode("") + updatedSuccessTag;

            StringRequestFactory.create(AppBootstrap.getContext())
                    .setUrl(updatedSuccessTag)
                    .setSuccessListener(this::handleNoticeSuccess)
                    .setErrorListener(this::handleRequestError)
                    .build().execute();
        }
    }

    @Override
    public void restoreCachedState() {
        // getCachedAdInfo and the cast to AdInfo may throw. Any Throwable is caught, its stack
        // trace printed, and the method returns without touching the statistics bean.
        final AdInfo bidAdInfo;
        try {
            bidAdInfo = (AdInfo) getCachedAdInfo();
        } catch (Throwable th) {
            th.printStackTrace();
            StringDecoder.decode("");
            return;
        }
        if (bidAdInfo != null) {
            if (bidAdInfo.adBaseInfo != null) {
                // If appName is present, the app name, corporation and package are copied.
                // Otherwise productName is used as the app name. The description is copied in both
                // cases.
                if (!TextUtils.isEmpty(bidAdInfo.adBaseInfo.appName)) {
                    getStatisticsAdBean().setAppName(bidAdInfo.adBaseInfo.appName);
                    getStatisticsAdBean().setCorporationName(bidAdInfo.adBaseInfo.corporationName);
                    getStatisticsAdBean().setAppPackageName(bidAdInfo.adBaseInfo.appPackageName);
                } else {
                    getStatisticsAdBean().setAppName(bidAdInfo.adBaseInfo.productName);
                }
                getStatisticsAdBean().setAdDescription(bidAdInfo.adBaseInfo.adDescription);
            }
        }
    }

    /** 加载成功的广告对象里的广告信息（AdInfo） */
    public abstract Object getCachedAdInfo() throws Throwable;

    /**
     * positionId must parse as a long, or NumberFormatException leaves this method and also ends
     * fetchBidToken and requestBidding. The app name and user id are attached as reward callback
     * extra data.
     */
    public KsScene.Builder buildScene() {
            KsScene.Builder inputScene = new KsScene.Builder(Long.parseLong(positionId));
            Map<String, String> extraData = new HashMap<>();
            extraData.put(StringDecoder.decode(""), AppUtils.getAppName());
            extraData.put(StringDecoder.decode(""), AppBootstrap.getUserId());
            inputScene.rewardCallbackExtraData(extraData);
        // On the token request bidResponse is usually still unset, so no bid response is attached.
        // After a won bid, scenes built later carry it.
        if (!TextUtils.isEmpty(bidResponse)) {
            inputScene.setBidResponse(bidResponse);
        }
        return inputScene;
    }

    @Override
    public void requestBidding() {
        // With bidding disabled, the ad loads directly through doLoadAd. Here isBiddingEnabled
        // returns true, so only a subclass override takes this branch.
        if (!isBiddingEnabled()) {
            doLoadAd();
            return;
        }
        final String reqToken = fetchBidToken();
        // A null token, which fetchBidToken returns when the SDK has no load manager, or an empty
        // token skips the request and reports code 504.
        if (!TextUtils.isEmpty(reqToken)) {
            KuaiShouBiddingClient.createInstance().requestBid(reqToken, positionId,
                    sessionId, new Callback5() {
                        @Override
                        public void onSuccess(Object result) {
                            handleBidResult((KuaiShouS2SBiddingBean.Resp) result);
                        }

                        public void handleBidResult(KuaiShouS2SBiddingBean.Resp respObj) {
                            final KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = respObj.getKsOriginResponse();
                            String resultCode = String.valueOf(ksOriginResponse.getResult());
                            String errorMessage = ksOriginResponse.getErrorMsg();
                            List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                            // Only result 1 with at least one bid counts as a win. Only the first
                            // entry of adBidsList is used.
                            if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                                KuaiShouS2SBiddingBean.AdBids adBid = adBidsList.get(0);
                                if (!TextUtils.isEmpty(String.valueOf(adBid.getBidEcpm()))) {
                                    String winNoticeUrl = adBid.getWinNoticeUrl();
                                    // The same ecpm value goes into the win notice URL placeholder
                                    // and into the bidEcpm field of the rewritten bid.
                                    long bidEcpm = adBid.getEcpm();
                                    if (!TextUtils.isEmpty(winNoticeUrl)) {
                                        winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(""), String.valueOf(bidEcpm));
                                    }

                                    try {
                                        // Rebuilds the response with its first AdBids entry
                                        // updated, then prints it as JSON. An exception in either
                                        // step falls back to code 512 with a decoded message.
                                        KuaiShouS2SBiddingBean.KsOriginResponse respBuilder = ksOriginResponse
                                                .toBuilder()
                                                .setAdBids(0, ksOriginResponse.getAdBids(0)
                                                        .toBuilder()
                                                        .setBidEcpm(bidEcpm)
                                                        .setWinNoticeUrl(winNoticeUrl)
                                                        .build()).build();
                                        bidResponse = JsonFormat.printToString(respBuilder);
                                        // The reported price is ecpm divided by 100; for example,
                                        // an ecpm of 1250 gives 12.5.
                                        double bidEcpmInUnits = ((double) adBid.getEcpm()) / 100;
                                        KsBidAdLoader.notifyBidSuccess(KsBidAdLoader.this, bidResponse,
                                                bidEcpmInUnits, winNoticeUrl, adBid.getLossNoticeUrl());
                                        // Returning here keeps a winning bid from also reaching
                                        // postReport below.
                                        return;
                                    } catch (Exception e) {
                                        resultCode = String.valueOf(512);
                                        errorMessage = StringDecoder.decode("");
                                    }
                                }
                            }
                            // This failure path is reached when the result is not 1, the bid list
                            // is empty, or the rebuild failed. An empty code or message is
                            // replaced by a default before reporting.
                            if (TextUtils.isEmpty(resultCode)) {
                                resultCode = String.valueOf(512);
                            }
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = StringDecoder.decode("");
                            }

                            postReport(resultCode, errorMessage);
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            // Failures from the bidding client report code 510 with the client's
                            // own message.
                            postReport(String.valueOf(510), errorMessage);
                        }
                    }
            );
        } else {
            postReport(String.valueOf(504), StringDecoder.decode(""));
        }
    }

    /**
     * Returns null when the SDK has no load manager. Otherwise it asks for a token for a freshly
     * built scene.
     */
    public final String fetchBidToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        String reqToken = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        return reqToken;
    }

    /**
     * If the SDK has no load manager, this sets loadCompleted and calls onLoadFailed directly,
     * without postReport, so onPriceReported is not called. Otherwise the runnable runs on the
     * calling thread.
     */
    public void runWhenSdkReady(Runnable runnable) {
        if (KsAdSDK.getLoadManager() == null) {
            loadCompleted = true;
            onLoadFailed(StringDecoder.decode(""));
        } else {
            runnable.run();
        }
    }

    /**
     * Always true here, so requestBidding always tries the bidding path unless a subclass
     * overrides this.
     */
    @Override
    public boolean isBiddingEnabled() {
        return true;
    }
}
