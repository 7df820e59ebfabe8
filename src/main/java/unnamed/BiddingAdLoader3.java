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
    public boolean renderControlEnabled;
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

    public abstract String getBidToken();

    private void onWinNoticeError(VolleyError error) {
        StringDecoder.decode("");
    }

    private void onPriceReportSuccess(String response) {
        String reportLog = logPrefix + StringDecoder.decode("");
        StringDecoder.decode("");
    }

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

    public static void callInitParams(BiddingAdLoader3 loader, String adm, Double price, String winNoticeUrls,
            String lossNoticeUrls) {
        loader.initParams(adm, price, winNoticeUrls, lossNoticeUrls);
    }

    private void handleBidFailure(String code, String message) {
        if (isLoadFinished) {
            return;
        }
        finishLoading();
        onLoadFailed(code + StringDecoder.decode("") + message);
        onPriceReported();
    }

    public final void reportFailure(String code, String message) {
        ThreadUtils2.runOnUiThreadImmediately(() -> handleBidFailure(code, message));
    }

    @Override
    public void requestBidding() {
        if (!isEnabled()) {
            doLoadAd();
            return;
        }

        if (TextUtils.isEmpty(getBidToken())) {
            reportFailure(String.valueOf(504), StringDecoder.decode(""));
            return;
        }

        BiddingRequester.getInstance().requestBid(getBidToken(), mAdKey, codeId, carrierName, new Callback5() {
            private void processResponse(CSJS2SBiddingBean.Resp resp) {
                String statusCode = String.valueOf(resp.getStatusCode());
                if (TextUtils.isEmpty(statusCode)) {
                    statusCode = String.valueOf(512);
                }
                bidAdm = resp.getAdm();
                if (StringDecoder.decode("").equals(statusCode) && !TextUtils.isEmpty(bidAdm)) {
                    try {
                        final Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                        final ProtocolStringList winNoticeUrls = resp.getWinNoticeUrlList_2();
                        final ProtocolStringList lossNoticeUrls = resp.getLossNoticeUrlList_2();
                        final String adm = bidAdm;
                        callInitParams(BiddingAdLoader3.this, adm, price, JSON.toJSONString(winNoticeUrls), JSON.toJSONString(lossNoticeUrls));
                    } catch (Exception e) {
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
                String desc = TextUtils.isEmpty(s) ? StringDecoder.decode("") : s;
                callReportFailure(BiddingAdLoader3.this, String.valueOf(510), desc);
            }

            @Override
            public void onSuccess(Object o) {
                dispatchResponse((CSJS2SBiddingBean.Resp) o);
            }

            public void dispatchResponse(CSJS2SBiddingBean.Resp resp) {
                ThreadUtils2.runOnUiThreadImmediately(() -> processResponse(resp));
            }
        });
    }

    @Override
    public void runLoad() {
        double bidPriceToCents = bidPrice / 1000.0 / 100.0;

        if (AdConfigManager.getConfig().isBlocked()) {
            String logMessage = StringDecoder.decode("") + getGateNumber() + StringDecoder.decode("") + isWinner() + StringDecoder.decode("");
        } else {
            bidAdm = bidAdm.replace(StringDecoder.decode(""), String.valueOf(bidPriceToCents));
            String logMessage = StringDecoder.decode("") + getGateNumber() + StringDecoder.decode("") + isWinner() + StringDecoder.decode("") + bidPriceToCents + StringDecoder.decode("");
        }
        super.runLoad();
    }

    @Override
    public void onPriceReported() {
        if (reportTag == null || !isEnabled()) {
            return;
        }

        // 按下一级广告源的类型确定替换值
        String sourceType = "";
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
        if (reportUrls != null) {
            for (String url : reportUrls) {
                url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                        .replace(StringDecoder.decode(""), String.valueOf(costPrice))
                        .replace(StringDecoder.decode(""), sourceType);
                String reportLog = logPrefix + StringDecoder.decode("");
                String priceLog = StringDecoder.decode("") + String.valueOf(costPrice) + StringDecoder.decode("") + sourceType;

                ((StringRequest) StringRequest.create(AppBootstrap.getAppContext()).setUrl(url)
                        .onSuccess(response -> onPriceReportSuccess(response))
                        .onError(error -> onPriceReportError(error)).build()).start();
            }
        }
    }

    @Override
    public void reportBidWin() {
        if (successTag == null || !isEnabled()) {
            return;
        }
        final List<String> winNoticeUrls = JSON.parseArray(successTag, String.class);
        if (winNoticeUrls != null) {
            for (String url : winNoticeUrls) {
                ((StringRequest) StringRequest.create(AppBootstrap.getAppContext()).setUrl(url)
                        .onSuccess(response -> onWinNoticeSuccess(response))
                        .onError(error -> onWinNoticeError(error)).build()).start();
            }
        }
    }

    @Override
    public void restoreCachedState() {
        JSONObject labelJson = null;
        JSONObject adJson = null;
        try {
            adJson = (JSONObject) getSnackName();
            if (adJson != null && adJson.has(StringDecoder.decode(""))) {
                labelJson = new JSONObject(adJson.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                labelJson.put(StringDecoder.decode(""), adJson.optString(StringDecoder.decode(""), null));
                labelJson.put(StringDecoder.decode(""), adJson.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable th) {
            StringDecoder.decode("");
            if (getAdObject() != null) {
                reportUtils.putLaunchMenu(getAdObject().getClass().getName());
            }
        } finally {
            if (labelJson != null) {
                reportUtils.putLabel(labelJson.optString(StringDecoder.decode(""), null));
                reportUtils.putCategory(labelJson.optString(StringDecoder.decode(""), null));
                reportUtils.putVersion(labelJson.optString(StringDecoder.decode(""), null));
                reportUtils.putDescription(labelJson.optString(StringDecoder.decode(""), null));
                reportUtils.putToken(labelJson.optString(StringDecoder.decode(""), null));
            }
            if (adJson != null && TextUtils.isEmpty(reportUtils.readHeading())) {
                reportUtils.putCategory(reportUtils.readBio());
            }
        }
        try {
            reportUtils.putPluginVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable th) {
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void fetchImpressionUrls() {
        super.fetchImpressionUrls();
        List<String> reportUrls = JSON.parseArray(reportTag, String.class);
        if (reportUrls != null) {
            for (String url : reportUrls) {
                url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                String reportLog = logPrefix + StringDecoder.decode("");
                String urlLog = StringDecoder.decode("") + url;

                ((StringRequest) StringRequest.create(AppBootstrap.getAppContext()).setUrl(url)
                        .onSuccess(response -> onImpressionReportSuccess(response))
                        .onError(error -> onImpressionReportError(error)).build()).start();
            }
        }
    }

    public void handleExtras(Map<String, Object> extras) {
        if (extras == null) {
            return;
        }

        Object extraName = extras.get(StringDecoder.decode(""));
        Object extraValue = extras.get(StringDecoder.decode(""));
        if (extraName instanceof String) {
            reportUtils.putExtraName((String) extraName);
        }
        if (extraValue instanceof String) {
            reportUtils.putExtraValue((String) extraValue);
        }
    }

    public TTAdNative createAdNative2() {
        return TTAdSdk.getAdManager().createAdNative(mContext);
    }

    public void applyBidParams(AdSlot.Builder builder2) {
        if (AdConfigManager.getConfig().isShowAd()) {
            String logMessage = StringDecoder.decode("") + codeId + StringDecoder.decode("") + category3 + StringDecoder.decode("") + threshold;
            builder2.setPrimeRit(category3)
                    .setAdloadSeq(threshold);
        } else {
            String logMessage = StringDecoder.decode("") + codeId + StringDecoder.decode("");
        }
    }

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

    public Object getAdObject() {
        return null;
    }

    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(getUserId())//用户id
                .setMediaExtra(getMediaExtra())//附加参数
                .setOrientation(1); //期望视频的播放方向：竖屏
        applyBidParams(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        if (getTitle3() == AdSourceType.SPLASH && adContainer != null) {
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
        return true;
    }
}
