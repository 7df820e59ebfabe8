/*
 * Adds server-to-server bidding to the ad loader, built on TTAdSdk. requestBidding sends the token
 * from getBidToken through BiddingRequester. A usable reply passes its adm, price and win/loss
 * notice URL lists (as JSON strings) to initParams; any other outcome goes through reportFailure
 * to handleBidFailure on the UI thread. runLoad puts the price into bidAdm, and buildAdSlot
 * attaches it with withBid. Win, price and impression notices are one-shot string requests built
 * from the JSON URL arrays read from successTag and reportTag, while restoreCachedState copies
 * fields from JSON pulled out of the ad object into the statistics bean.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.cyridor.yun.component.beans.pb.CSJS2SBiddingBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BiddingAdLoader3 extends BiddingAdLoader2 {
    /**
     * When true, buildAdSlot calls supportRenderControl on the slot builder.
     */
    public boolean renderControlEnabled;
    /**
     * Ad markup from the latest bid reply. processResponse stores it before checking the status,
     * runLoad swaps a placeholder in it for the converted price, and buildAdSlot passes it to
     * withBid when it is non-empty.
     */
    public String bidAdm;

    public BiddingAdLoader3(
            Context context,
            AdParams adParams,
            PositionConfigBean.PositionConfigItem tag,
            AdEventListener listener,
            AdContainer container,
            String adKey
    ) {
        super(context, adParams, tag, listener, container, adKey);
    }

    /**
     * Subclasses supply the token. requestBidding calls it twice: once for the empty check, which
     * fails with code 504, and once for the request itself.
     */
    public abstract String getBidToken();

    /**
     * The notice response handlers only build log text; they neither retry nor change loader
     * state.
     */
    private void onWinNoticeError(VolleyError error) {
        StringDecoder.decode("");
    }

    private void onPriceReportSuccess(String response) {
        String reportLog = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Static bridge for the anonymous bid callback. It goes through reportFailure, so the failure
     * is handled through the UI-thread hop.
     */
    public static void callReportFailure(BiddingAdLoader3 loader, String code, String message) {
        loader.reportFailure(code, message);
    }

    private void onWinNoticeSuccess(String response) {
        StringDecoder.decode("");
    }

    private void onImpressionReportSuccess(String response) {
        String reportLog = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void onPriceReportError(VolleyError error) {
        String reportLog = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void onImpressionReportError(VolleyError error) {
        String reportLog = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Static bridge from the bid callback to initParams. Both URL arguments are JSON array strings
     * made by JSON.toJSONString.
     */
    public static void callInitParams(BiddingAdLoader3 loader, String adm, Double price, String winNoticeUrls,
            String lossNoticeUrls) {
        loader.initParams(adm, price, winNoticeUrls, lossNoticeUrls);
    }

    /**
     * loadCompleted makes this run at most once per load. It is set before onLoadFailed, so a
     * failure arriving later, or during that call, returns early. onPriceReported still runs, so
     * the reportTag URLs go out even when bidding fails.
     */
    private void handleBidFailure(String code, String message) {
        if (loadCompleted) {
            return;
        }
        loadCompleted = true;
        onLoadFailed(code + StringDecoder.decode("") + message);
        onPriceReported();
    }

    /**
     * Every bidding failure path ends here; handleBidFailure is posted through ThreadUtils2 so
     * that its check and set of loadCompleted run on the UI thread.
     */
    public final void reportFailure(String code, String message) {
        ThreadUtils2.runOnUiThreadImmediately(() -> handleBidFailure(code, message));
    }

    @Override
    public void requestBidding() {
        // With bidding disabled, no bid request is made and the ad loads directly through
        // doLoadAd.
        if (!isBiddingEnabled()) {
            doLoadAd();
            return;
        }

        if (TextUtils.isEmpty(getBidToken())) {
            reportFailure(String.valueOf(504), StringDecoder.decode(""));
            return;
        }

        // The IP argument is null when positionConfig is absent. A successful reply is processed
        // on the UI thread; a transport failure arrives in onFail and is reported as code 510.
        BiddingRequester.getInstance().requestBid(getBidToken(), positionConfigItem.adPositionID, positionId, positionConfig != null ? positionConfig.getIp() : null, new Callback5() {
            private void processResponse(CSJS2SBiddingBean.Resp resp) {
                String statusCode = String.valueOf(resp.getStatusCode());
                if (TextUtils.isEmpty(statusCode)) {
                    statusCode = String.valueOf(512);
                }
                bidAdm = resp.getAdm();
                // A bid is accepted only when the status equals the success code and adm is
                // non-empty. For example, a success status with empty adm is reported as a failure
                // carrying that status, with the server's desc or a default text.
                if (StringDecoder.decode("").equals(statusCode) && !TextUtils.isEmpty(bidAdm)) {
                    try {
                        // The price goes through String.valueOf and then parseDouble, so a
                        // non-numeric value throws and is reported below as 512.
                        final Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                        final ProtocolStringList winNoticeUrls = resp.getWinNoticeUrlList();
                        final ProtocolStringList lossNoticeUrls = resp.getLossNoticeUrlList();
                        final String adm = bidAdm;
                        callInitParams(BiddingAdLoader3.this, adm, price, JSON.toJSONString(winNoticeUrls), JSON.toJSONString(lossNoticeUrls));
                    } catch (Exception e) {
                        // Any exception from parsing or initParams is reported as 512, replacing
                        // the server's status.
                        statusCode = String.valueOf(512);
                        String desc = resp.getDesc();
                        String s = TextUtils.isEmpty(desc) ? StringDecoder.decode("") : desc;
                        callReportFailure(BiddingAdLoader3.this, statusCode, s);
                    }
                } else {
                    String desc = resp.getDesc();
                    String s = TextUtils.isEmpty(desc) ? StringDecoder.decode("") : desc;
                    callReportFailure(BiddingAdLoader3.this, statusCode, s);
                }
            }

            @Override
            public void onFail(final String s) {
                // An empty error text is replaced by a default description before reporting.
                String desc = TextUtils.isEmpty(s) ? StringDecoder.decode("") : s;
                callReportFailure(BiddingAdLoader3.this, String.valueOf(510), desc);
            }

            @Override
            public void onSuccess(Object o) {
                // The result is cast to the protobuf reply and then handed to the UI thread.
                dispatchResponse((CSJS2SBiddingBean.Resp) o);
            }

            public void dispatchResponse(CSJS2SBiddingBean.Resp resp) {
                ThreadUtils2.runOnUiThreadImmediately(() -> processResponse(resp));
            }
        });
    }

    @Override
    public void runLoad() {
        // Two divisions scale the price down; for example, a bidPrice of 250000 becomes 250000 /
        // 1000 / 100 = 2.5.
        double bidPriceToCents = bidPrice / 1000.0 / 100.0;

        // When the config reports blocked, bidAdm is loaded as is; otherwise its placeholder
        // becomes the converted price before super.runLoad.
        if (AdConfigManager.getConfig().isBlocked()) {
            String logMessage = StringDecoder.decode("") + index + StringDecoder.decode("") + isWinner() + StringDecoder.decode("");
        } else {
            bidAdm = bidAdm.replace(StringDecoder.decode(""), String.valueOf(bidPriceToCents));
            String logMessage = StringDecoder.decode("") + index + StringDecoder.decode("") + isWinner() + StringDecoder.decode("") + bidPriceToCents + StringDecoder.decode("");
        }
        super.runLoad();
    }

    @Override
    public void onPriceReported() {
        // Nothing is sent without report URLs in reportTag or when bidding is disabled.
        if (reportTag == null || !isBiddingEnabled()) {
            return;
        }

        // 按下一级广告源的类型确定替换值
        String sourceType = "";
        // sourceType stays empty when there is no lower loader or its type matches none of the
        // listed values, so the placeholder is then replaced by an empty string.
        if (lowerLoader != null) {
            String loaderSourceType = lowerLoader.getAdConfig().getSourceType();
            if (loaderSourceType.equals(StringDecoder.decode(""))) {
                sourceType = StringDecoder.decode("");
            } else if (loaderSourceType.equals(StringDecoder.decode(""))) {
                sourceType = StringDecoder.decode("");
            } else if (loaderSourceType.equals(StringDecoder.decode(""))) {
                sourceType = StringDecoder.decode("");
            } else if (loaderSourceType.equals(StringDecoder.decode(""))) {
                sourceType = StringDecoder.decode("");
            } else if (loaderSourceType.equals(StringDecoder.decode(""))) {
                sourceType = StringDecoder.decode("");
            } else if (loaderSourceType.equals(StringDecoder.decode(""))) {
                sourceType = StringDecoder.decode("");
            }
        }

        // 替换上报链接中的占位符
        final List<String> reportUrls = JSON.parseArray(reportTag, String.class);
        // reportTag is parsed as a JSON array of URL strings; a null parse result skips reporting.
        if (reportUrls != null) {
            for (String url : reportUrls) {
                // Each URL gets three substitutions: a fixed placeholder swap, costPrice as a
                // decimal string and the lower source type. Only the local copy changes, so
                // reportTag keeps its templates for later calls.
                url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                        .replace(StringDecoder.decode(""), String.valueOf(costPrice))
                        .replace(StringDecoder.decode(""), sourceType);
                String reportLog = logPrefix + StringDecoder.decode("");
                String priceLog = StringDecoder.decode("") + String.valueOf(costPrice) + StringDecoder.decode("") + sourceType;

                ((StringRequestFactory) StringRequestFactory.create(AppBootstrap.getContext()).setUrl(url)
                        .setSuccessListener(response -> onPriceReportSuccess(response))
                        .setErrorListener(error -> onPriceReportError(error)).build()).execute();
            }
        }
    }

    @Override
    public void reportBidWin() {
        // Win notices go out only when successTag holds URLs and bidding is enabled. Each URL is
        // requested once, unchanged, with no retry here.
        if (successTag == null || !isBiddingEnabled()) {
            return;
        }
        final List<String> winNoticeUrls = JSON.parseArray(successTag, String.class);
        if (winNoticeUrls != null) {
            for (String url : winNoticeUrls) {
                ((StringRequestFactory) StringRequestFactory.create(AppBootstrap.getContext()).setUrl(url)
                        .setSuccessListener(response -> onWinNoticeSuccess(response))
                        .setErrorListener(error -> onWinNoticeError(error)).build()).execute();
            }
        }
    }

    @Override
    public void restoreCachedState() {
        // labelJson is built only when the ad JSON has the nested key. That key's string value is
        // parsed as JSON, and two fields from the outer object are copied into it.
        JSONObject labelJson = null;
        JSONObject adJson = null;
        try {
            adJson = parseCachedJson(getAdObject());
            if (adJson != null && adJson.has(StringDecoder.decode(""))) {
                labelJson = new JSONObject(adJson.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                labelJson.put(StringDecoder.decode(""), adJson.optString(StringDecoder.decode(""), null));
                labelJson.put(StringDecoder.decode(""), adJson.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable th) {
            // On any failure, including a ClassCastException from parseCachedJson, the ad object's
            // class name is recorded as launch menu when an object exists.
            StringDecoder.decode("");
            if (getAdObject() != null) {
                getStatisticsAdBean().setLaunchMenu(getAdObject().getClass().getName());
            }
        } finally {
            // Runs after success or failure. Fields are copied only if labelJson was created, and
            // a missing key sets the bean field to null.
            if (labelJson != null) {
                getStatisticsAdBean().setLabel(labelJson.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setCategory(labelJson.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setVersion(labelJson.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setDescription(labelJson.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setToken(labelJson.optString(StringDecoder.decode(""), null));
            }
            // When ad JSON exists but category is empty, description is reused as category.
            if (adJson != null && TextUtils.isEmpty(getStatisticsAdBean().getCategory())) {
                getStatisticsAdBean().setCategory(getStatisticsAdBean().getDescription());
            }
        }
        // Errors while reading the plugin version are swallowed, so they cannot break state
        // restoration.
        try {
            getStatisticsAdBean().setPluginVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable th) {
        }
    }

    @Override
    public boolean isReady() {
        // Reports ready without checking any state.
        return true;
    }

    @Override
    public void fetchImpressionUrls() {
        // After the parent's handling, each reportTag URL is requested again with only the first
        // placeholder replaced. Price and source type are not filled in here, unlike
        // onPriceReported.
        super.fetchImpressionUrls();
        List<String> reportUrls = JSON.parseArray(reportTag, String.class);
        if (reportUrls != null) {
            for (String url : reportUrls) {
                url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                String reportLog = logPrefix + StringDecoder.decode("");
                String urlLog = StringDecoder.decode("") + url;

                ((StringRequestFactory) StringRequestFactory.create(AppBootstrap.getContext()).setUrl(url)
                        .setSuccessListener(response -> onImpressionReportSuccess(response))
                        .setErrorListener(error -> onImpressionReportError(error)).build()).execute();
            }
        }
    }

    /**
     * A null map is ignored. Each value is stored only when it is a String, so a missing key or a
     * value of another type leaves that bean field unchanged.
     */
    public void handleExtras(Map<String, Object> extras) {
        if (extras == null) {
            return;
        }

        Object extraName = extras.get(StringDecoder.decode(""));
        Object extraValue = extras.get(StringDecoder.decode(""));
        if (extraName instanceof String) {
            getStatisticsAdBean().setExtraName((String) extraName);
        }
        if (extraValue instanceof String) {
            getStatisticsAdBean().setExtraValue((String) extraValue);
        }
    }

    /**
     * Creates a TTAdNative from the SDK's ad manager, bound to this loader's context.
     */
    public TTAdNative createAdNative2() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public void applyBidParams(AdSlot.Builder builder2) {
        // When the config allows it, the slot is tagged with the position's adPositionID as prime
        // rit and position as load sequence; otherwise the builder is left untouched.
        if (AdConfigManager.getConfig().isShowAd()) {
            String logMessage = StringDecoder.decode("") + positionId + StringDecoder.decode("") + positionConfigItem.adPositionID + StringDecoder.decode("") + position;
            builder2.setPrimeRit(positionConfigItem.adPositionID)
                    .setAdloadSeq(position);
        } else {
            String logMessage = StringDecoder.decode("") + positionId + StringDecoder.decode("");
        }
    }

    /**
     * The extracted value is cast to JSONObject, so a value of another type throws
     * ClassCastException, which restoreCachedState catches. The timing only feeds a text built and
     * then dropped.
     */
    public JSONObject parseCachedJson(Object adObject) throws Throwable {
        long startTime = System.currentTimeMillis();
        Object extra = JsonUtil.extractValue(StringDecoder.decode(""), adObject);
        long endTime = System.currentTimeMillis();
        JSONObject adWapJson = extra != null ? (JSONObject) extra : null;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(extra != null ? "" : ""));
        sb.append(StringDecoder.decode(""));
        sb.append(endTime - startTime);
        sb.append(StringDecoder.decode(""));
        sb.toString();
        return adWapJson;
    }

    /**
     * Subclasses override this to supply the SDK ad object. With this null default,
     * restoreCachedState finds no ad JSON and records no launch menu.
     */
    public Object getAdObject() {
        return null;
    }

    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        // By default images use the full app screen in pixels and express views use the same size
        // in dp. For example, 1080x2340 px at density 3 gives 360x780 dp. The slot requests one
        // portrait ad with sessionId as media extra.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(AppBootstrap.getUserId())//用户id
                .setMediaExtra(sessionId)//附加参数
                .setOrientation(1); //期望视频的播放方向：竖屏
        // applyBidParams and withBid both change this same builder before build.
        applyBidParams(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Splash slots use the container's measured size once it is laid out with both sides
        // positive. Before layout, getWidth and getHeight return 0 and the screen size is kept.
        if (getAdSourceType() == AdSourceType.SPLASH && adContainer != null) {
            ViewGroup containerView = adContainer.getContainerView();
            if (containerView != null) {
                int containerWidth = containerView.getWidth();
                int containerHeight = containerView.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    builder.setImageAcceptedSize(containerWidth, containerHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(containerWidth), SizeUtils.px2dp(containerHeight));
                } else {
                    builder.setImageAcceptedSize(screenWidth, screenHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                }
            }
        }
        return builder.build();
    }

    @Override
    public boolean isReusable() {
        // Always reports the loader as reusable.
        return true;
    }
}
