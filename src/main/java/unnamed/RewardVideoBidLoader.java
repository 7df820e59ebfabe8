/*
 * Loads reward-video ads for one ad position and, when the position's config turns on server-side
 * bidding, first asks a bidding server for a price and token. The work starts in requestBidding.
 * In bid state 5 with bidding enabled, it gets a buyer id from the SDK and sends a bid request.
 * The reply comes back through callbacks that move onto the UI thread, where it is either turned
 * into token and price parameters or into a failure. Win and report notices are sent by filling
 * placeholders in stored URL templates. Bid details read from the loaded ad are copied into the
 * statistics bean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.cyridor.yun.component.beans.pb.GDTS2SBiddingBean;
import com.cyridor.yun.component.views.style.IInteractionAdRender;
import com.cyridor.yun.component.views.style.INativeAdRender;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract loader that adds server-bidding, price and notice-URL handling on top of
 * BiddingAdLoader2. Subclasses supply setSourceTag, sendBidRequestLog and getBidResponse.
 */
public abstract class RewardVideoBidLoader extends BiddingAdLoader2 {
    /**
     * Placeholder in the successTag and reportTag URL templates that is replaced by a price, or by
     * an empty string when the price is 0.
     */
    public static final String positionMacro = StringDecoder.decode("");
    /**
     * Placeholder in reportTag that is replaced by the source tag passed to reportWithMacros.
     */
    public static final String sequenceMacro = StringDecoder.decode("");
    /**
     * Placeholder in reportTag that is replaced by the numeric code passed to reportWithMacros,
     * for example 1 from onPriceReported or 4 from a failed bid.
     */
    public static final String indexMacro = StringDecoder.decode("");
    /**
     * Cache filled lazily by getActivity. It is a weak reference, so a finished activity can be
     * collected, and the next lookup then resolves a new one.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once from the position config at construction. Only the value 1 makes isBiddingEnabled
     * return true, so changing the config afterwards has no effect on this loader.
     */
    public final int biddingType;

    public RewardVideoBidLoader(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem positionConfigModuleBean, AdEventListener adEventListener, AdContainer adContainer, String str) {
        super(context, adParams, positionConfigModuleBean, adEventListener, adContainer, str);
        this.biddingType = positionConfigModuleBean.getBiddingTypeByDefault();
        if (DebugConfig.isDebug()) {
            StringDecoder.decode("");
            isWinner();
            StringDecoder.decode("");
            StringDecoder.decode(isBiddingEnabled() ? "" : "");
        }
        // Resolves and caches the activity up front, so activityRef is filled before any ad object
        // is built.
        getActivity();
    }

    /**
     * Notifies the listener of failure using whatever errorMessage currently holds; it does not
     * set the message itself.
     */
    public static void releaseLoaderTimed(RewardVideoBidLoader loader) {
        long T1 = System.currentTimeMillis();
        loader.adListener.onAdFailed(loader.errorMessage);
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Success listener for the win-notice request sent by reportBidWin; the response body is not
     * used.
     */
    private void logEventText(String response) {
        long T1 = System.currentTimeMillis();
        StringDecoder.decode("");
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Success listener for the report request sent by reportWithMacros; the response body is not
     * used.
     */
    private void logMessage(String response) {
        long T1 = System.currentTimeMillis();
        String tag = positionId + StringDecoder.decode("");
        StringDecoder.decode("");
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Error listener for the win-notice request in reportBidWin; the error does not change loader
     * state.
     */
    private void logVolleyError(VolleyError error) {
        long T1 = System.currentTimeMillis();
        StringDecoder.decode("");
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Error listener for the report request in reportWithMacros; the error does not change loader
     * state or retry.
     */
    private void reportLoadFailure(VolleyError error) {
        long T1 = System.currentTimeMillis();
        String tag = positionId + StringDecoder.decode("");
        StringDecoder.decode("");
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Only stores the message in errorMessage; the listener is not told here.
     */
    public static void notifyBidFailure(RewardVideoBidLoader loader, String message) {
        long T1 = System.currentTimeMillis();
        loader.errorMessage = message;
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Hands the bid result to initParams: the token, the price already divided by 100 (for example
     * 1234 becomes 12.34), and the win and loss notice URLs from the winning bid.
     */
    public static void reportBidResult(RewardVideoBidLoader loader, String token, Double amount, String winNoticeUrl, String lossNoticeUrl) {
        long T1 = System.currentTimeMillis();
        loader.initParams(token, amount, winNoticeUrl, lossNoticeUrl);
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Wraps the interaction render so callers get an InteractionRenderWrapper instead of the raw
     * render.
     */
    public IInteractionAdRender wrapInteractionAd(IInteractionAdRender render) {
        long T1 = System.currentTimeMillis();
        InteractionRenderWrapper iar = new InteractionRenderWrapper(render);
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return iar;
    }

    /**
     * Wraps the native render in a NativeAdRenderWrapper before it is returned.
     */
    public INativeAdRender wrapNativeAd(INativeAdRender render) {
        long T1 = System.currentTimeMillis();
        NativeAdRenderWrapper nar = new NativeAdRenderWrapper(render);
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return nar;
    }

    /**
     * Goes through getActivity, so a call can also resolve and cache an activity as a side effect.
     */
    public boolean hasActivity() {
        long T1 = System.currentTimeMillis();
        boolean hasAct = getActivity() != null;
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return hasAct;
    }

    /**
     * Sets the eCPM by one of three paths. In state 5 with bidding enabled, it uses the stored bid
     * price and skips the update when no price is stored. In state 5 without bidding, it converts
     * cents, where -1 means none, so 1250 becomes 12.5. In any other state it parses priceText,
     * and a null or non-numeric text throws inside the try and leaves the eCPM unchanged.
     */
    public void applyPrice(int cents, String priceText) {
            long T1 = System.currentTimeMillis();

        if (bidState == 5) {
            if (isBiddingEnabled()) {
                if (price != null) {
                    updateEcpm(price);

                }
            } else {
                if (cents != -1) {
                    updateEcpm((double) cents / 100.0D);

                }
            }
        } else {
            try {
                updateEcpm(Double.valueOf(priceText));
            } catch (Exception ignored) {
            }
        }

            long T2 = System.currentTimeMillis();
            if (T2 - T1 > 1717499099920L) {
                System.out.println(T2 - T1 + "");
            }
    }

    /**
     * Null check lets the method be called before a listener is attached without throwing.
     */
    public void reportErrorCode(int code, String message) {
        long T1 = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdError(new AdError2(code, message));
        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Returns the cached activity while it is still alive. Otherwise it uses the activity behind
     * the loader's context, falling back to the top activity. The new weak reference is stored
     * even when both lookups give null, so the next call will try the lookup again.
     */
    public Activity getActivity() {
        long T1 = System.currentTimeMillis();
        if (activityRef != null && activityRef.get() != null) {
            Activity anyActivity = activityRef.get();
            long T2 = System.currentTimeMillis();
            if (T2 - T1 > 1717499099920L) {
                System.out.println(T2 - T1 + "");
            }
            return anyActivity;
        } else {
            Activity activityByContext = ActivityUtils.getActivityByContext(context);
            Activity targetActivity = activityByContext == null ? ActivityUtils.getTopActivity() : activityByContext;
            activityRef = new WeakReference<>(targetActivity);
            Activity anyActivity = activityRef.get();
            long T2 = System.currentTimeMillis();
            if (T2 - T1 > 1717499099920L) {
                System.out.println(T2 - T1 + "");
            }
            return anyActivity;
        }

    }

    /**
     * Builds the SDK reward-video ad with the constructor that matches the config. A muted value
     * of 0 means unset. Any other value passes the flag muted != 1, so 1 gives false and, say, 2
     * gives true. With an empty token, one of the constructors without a token is used. With a
     * token but no muted setting, true is passed together with the token. Server-side verification
     * options carry the user id and the extra info from buildExtraInfo(true).
     */
    public RewardVideoAD createRewardVideoAd(Context context, String positionId, RewardVideoADListener rewardVideoADListener, String token) {
        long T1 = System.currentTimeMillis();
        Boolean muted = null;
        if (positionConfigItem.muted != 0) {
            muted = Boolean.valueOf(positionConfigItem.muted != 1);
        }

        RewardVideoAD rewardVideoAD;
        if (TextUtils.isEmpty(token)) {
            if (muted == null) {
                rewardVideoAD = new RewardVideoAD(context, positionId, rewardVideoADListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, positionId, rewardVideoADListener, muted);
            }
        } else if (muted != null) {
            rewardVideoAD = new RewardVideoAD(context, positionId, rewardVideoADListener, muted, token);
        } else {
            rewardVideoAD = new RewardVideoAD(context, positionId, rewardVideoADListener, true, token);
        }
        ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();

        ServerSideVerificationOptions ssvo = builder.setUserId(AppBootstrap.getUserId()).
                setCustomData(buildExtraInfo(true)).build();
        rewardVideoAD.setServerSideVerificationOptions(ssvo);
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return rewardVideoAD;
    }

    /**
     * Maps this loader to its source type through AdSourceTypeMap, not through a fixed value.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long T1 = System.currentTimeMillis();
        AdSourceType type = AdSourceTypeMap.resolveSourceType(this);
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return type;
    }

    /**
     * Only biddingType 1 enables server bidding. Other values, including 0, take the ordinary load
     * path in requestBidding and skip every notice that needs bidding.
     */
    @Override
    public boolean isBiddingEnabled() {
        long T1 = System.currentTimeMillis();
        boolean enabled = false;
        if (biddingType == 1) {
            enabled = true;
        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return enabled;
    }

    /**
     * After the base class records the win, loaders without server bidding log the bid request
     * through sendBidRequestLog. Server-bidding loaders send their win notice through reportBidWin
     * instead.
     */
    @Override
    public void onBiddingWin(AdLoader winLoader) {
        long T1 = System.currentTimeMillis();
        super.onBiddingWin(winLoader);
        if (!isBiddingEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(getSource().getSourceType());
            sb.append(StringDecoder.decode(""));
            sb.append(positionId);
            sb.append(StringDecoder.decode(""));
            sb.append(bidPrice);
            sendBidRequestLog();
        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * After the base class records the loss, loaders without server bidding compare the winner's
     * source type against one fixed type. They pass one of two tags to setSourceTag together with
     * costPrice.
     */
    @Override
    public void onBiddingFail(AdLoader winLoader) {
        long T1 = System.currentTimeMillis();
        super.onBiddingFail(winLoader);
        if (!isBiddingEnabled()) {
            boolean biddingWin = winLoader.getSource().getSourceType().equals(StringDecoder.decode(""));
            setSourceTag(biddingWin ? StringDecoder.decode("") : StringDecoder.decode(""), costPrice);
        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Sends the win notice only when a template exists, the state is 5 and bidding is enabled. The
     * price placeholder is replaced by bidPrice, for example 850 gives "850", and 0 gives an empty
     * string. successTag is overwritten, so a second call finds no placeholder left and repeats
     * the same URL. The request is sent without waiting, and its outcome only reaches the log
     * listeners.
     */
    public void reportBidWin() {
        long T1 = System.currentTimeMillis();
        if (successTag != null && bidState == 5 && isBiddingEnabled()) {
            successTag = successTag.replace(positionMacro, bidPrice == 0 ? "" : String.valueOf(bidPrice));
            ((StringRequestFactory) StringRequestFactory.create(AppBootstrap.getContext()).setUrl(successTag).setSuccessListener(this::logEventText).setErrorListener(this::logVolleyError).build()).execute();
        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Reports the price using the tag of the lower-ranked loader's source type, the cost price and
     * code 1. It needs lowerLoader to be set, or the call throws.
     */
    @Override
    public void onPriceReported() {
        long T1 = System.currentTimeMillis();
        reportWithMacros(AdLogTag.forSourceType(super.lowerLoader.getSource().getSourceType()), costPrice, 1);
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Fills all three placeholders in reportTag and sends it, under the same guards as
     * reportBidWin. An amount of 0 becomes an empty string. The failed-bid path calls this with an
     * empty tag, amount 0 and code 4. Because reportTag itself is replaced, later calls see the
     * already filled URL and cannot put in different values.
     */
    public void reportWithMacros(String sourceTag, int amount, int code) {
        long T1 = System.currentTimeMillis();
        if (reportTag != null && bidState == 5 && isBiddingEnabled()) {
            reportTag = reportTag.replace(positionMacro, amount == 0 ? "" : String.valueOf(amount)).replace(sequenceMacro, sourceTag).replace(indexMacro, String.valueOf(code));
            String tag = positionId + StringDecoder.decode("");
            String url = StringDecoder.decode("") + reportTag;
            ((StringRequestFactory) StringRequestFactory.create(AppBootstrap.getContext()).setUrl(reportTag).setSuccessListener(this::logMessage).setErrorListener(this::reportLoadFailure).build()).execute();

        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Called from onBiddingFail on the path without server bidding, with the chosen tag and
     * costPrice.
     */
    public abstract void setSourceTag(String sourceTag, int amount);

    /**
     * Called from onBiddingWin on the path without server bidding.
     */
    public abstract void sendBidRequestLog();

    /** 广告对象中的竞价信息（JSON），供 reportBidInfo 上报 */
    public abstract Object getBidResponse() throws Throwable;

    /**
     * Reads a single key from the extras. Only a String value becomes the order id; a missing key,
     * a null map or any other type leaves the statistics bean unchanged.
     */
    public void applyExtras(Map<String, Object> extras) {
        long T1 = System.currentTimeMillis();
        if (extras != null) {
            Object value = extras.get(StringDecoder.decode(""));
            if (value instanceof String) {
                getStatisticsAdBean().setOrderId((String) value);
            }
        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    /**
     * Always returns true, so bid reporting is never held back by this loader.
     */
    public boolean canReportBid() {
        long T1 = System.currentTimeMillis();
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return true;
    }
    /**
     * Casts the source to GDTSource to read the app id. A source of any other type throws
     * ClassCastException here, which would end requestBidding before the bid request is sent.
     */
    public String getAppId2() {
        long T1 = System.currentTimeMillis();
        String appID = ((GDTSource) getSource()).getAppId();
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return appID;
    }

    /**
     * Copies bid details from the ad's response JSON into the statistics bean. Two fields are
     * taken directly. Two more come from a second JSON object that is parsed from a string field
     * of the response. One value falls back to a field of a nested object in that parsed JSON when
     * the top-level value is empty.
     */
    @Override
    public void reportBidDetails() {
        long T1 = System.currentTimeMillis();
        JSONObject js = null;

        JSONObject jo;
        JSONObject paramsJo;
        try {
            jo = (JSONObject) this.getBidResponse();
            if (jo != null) {
                js = new JSONObject();
                String value = jo.optString(StringDecoder.decode(""), null);
                js.put(StringDecoder.decode(""), jo.optString(StringDecoder.decode(""), null));
                js.put(StringDecoder.decode(""), jo.optString(StringDecoder.decode(""), null));
                // If this string field is not valid JSON, the constructor throws. The catch
                // swallows it, and the finally block still copies the two fields already put into
                // js; the other three fields are read back as null.
                paramsJo = new JSONObject(jo.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                js.put(StringDecoder.decode(""), paramsJo.optString(StringDecoder.decode(""), (String) null));
                js.put(StringDecoder.decode(""), paramsJo.optString(StringDecoder.decode(""), (String) null));
                if (TextUtils.isEmpty(value)) {
                    JSONObject nestedJo = paramsJo.optJSONObject(StringDecoder.decode(""));
                    if (nestedJo != null) {
                        value = nestedJo.optString(StringDecoder.decode(""));
                    }
                }

                // Stored even when it is null or empty, so the matching bean field may be cleared
                // rather than left as it was.
                js.put(StringDecoder.decode(""), value);
            }
            if (AppBootstrap.isLoggedIn()) {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode(""));
                builder.append(js != null ? js.toString() : StringDecoder.decode("")).toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            StringDecoder.decode("");
        } finally {
            // Runs whether or not parsing failed, so the bean receives whatever fields were
            // collected before an error. When getBidResponse returned null, nothing is copied.
            if (js != null) {
                getStatisticsAdBean().setUserId(js.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setSessionId(js.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setRequestId(js.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setTraceId(js.optString(StringDecoder.decode(""), null));
                getStatisticsAdBean().setExtraInfo(js.optString(StringDecoder.decode(""), (String) null));
            }
        }

        try {
            // A failure to read the SDK plugin version is ignored, so it cannot stop the report.
            getStatisticsAdBean().setPluginVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable ignored) {
        }

        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }

    // Obtains a JSONObject from the given object through a helper call and times that call.
    public JSONObject toJsonObject(Object source) throws Throwable {
        long T1 = System.currentTimeMillis();
        StringDecoder.decode("");
        long callStart = System.currentTimeMillis();
        // Calls a method by name on the given object through ReflectHelper and keeps the start and
        // end times. A non-null result that is not a JSONObject makes the cast below throw
        // ClassCastException to the caller.
        Object result = ReflectHelper.invoke(StringDecoder.decode(""), source);
        long callEnd = System.currentTimeMillis();
        JSONObject jsonObject = result != null ? (JSONObject) result : null;
        new StringBuilder().append(StringDecoder.decode(""))
                .append(StringDecoder.decode(result != null ? "" : ""))
                .append(StringDecoder.decode(""))
                .append(callEnd - callStart)
                .append(StringDecoder.decode("")).toString();
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
        return jsonObject;
    }

    /**
     * Starts a load. In state 5 with bidding enabled, it needs a non-empty buyer id from the SDK;
     * an empty id fails at once through the listener and returns. Otherwise it sends an
     * asynchronous bid request with the app id, position id, buyer id and device id. In every
     * other case, it clears any bid token and price and loads directly.
     */
    @Override
    public void requestBidding() {
        long T1 = System.currentTimeMillis();
        if (bidState == 5) {
            if (isBiddingEnabled()) {
                // The buyer id comes from the SDK manager, called with an empty parameter map.
                String buyerID = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerID)) {
                    errorMessage = StringDecoder.decode("");
                    adListener.onAdFailed(errorMessage);
                    long T2 = System.currentTimeMillis();
                    if (T2 - T1 > 1717499099920L) {
                        System.out.println(T2 - T1 + "");
                    }
                    return;
                }
                BiddingClient.getSharedInstance().requestBid(
                        this.getAppId2(), positionId,
                        buyerID, AppBootstrap.getDeviceIdOrDefault(context), new Callback5() {
                            @Override
                            public void onSuccess(Object bidRsp) {
                                long T1 = System.currentTimeMillis();
                                postBidResponse((GDTS2SBiddingBean.Resp) bidRsp);
                                long T2 = System.currentTimeMillis();
                                if (T2 - T1 > 1717499099919L) {
                                    System.out.println(T2 - T1 + "");
                                }
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            @Override
                            public void onFail(String message) {
                                long T1 = System.currentTimeMillis();
                                postBidFallback(String.valueOf(510), message);
                                long T2 = System.currentTimeMillis();
                                if (T2 - T1 > 1717499099919L) {
                                    System.out.println(T2 - T1 + "");
                                }
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }

                            // Moves the failure handling onto the UI thread, so listener calls and
                            // field writes happen there.
                            public final void postBidFallback(String code, String message) {
                                long T1 = System.currentTimeMillis();
                                ThreadUtils2.runOnUiThreadImmediately(() -> {
                                            fallbackToAd(code, message);
                                        }
                                );
                                long T2 = System.currentTimeMillis();
                                if (T2 - T1 > 1717499099919L) {
                                    System.out.println(T2 - T1 + "");
                                }
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            // Tells the listener about the failure, then stores the code and
                            // message in errorMessage, then sends the report URL with an empty
                            // tag, amount 0 and code 4.
                            private void fallbackToAd(String code, String message) {
                                long T1 = System.currentTimeMillis();
                                releaseLoaderTimed(RewardVideoBidLoader.this);
                                notifyBidFailure(RewardVideoBidLoader.this, code + StringDecoder.decode("") + message);
                                reportWithMacros("", 0, 4);
                                long T2 = System.currentTimeMillis();
                                if (T2 - T1 > 1717499099919L) {
                                    System.out.println(T2 - T1 + "");
                                }
                                if (2 << 25 > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            // Moves parsing of the response onto the UI thread.
                            public void postBidResponse(GDTS2SBiddingBean.Resp resp) {
                                long T1 = System.currentTimeMillis();
                                ThreadUtils2.runOnUiThreadImmediately(() -> {
                                            parseBidResponse(resp);
                                        }
                                );
                                long T2 = System.currentTimeMillis();
                                if (T2 - T1 > 1717499099919L) {
                                    System.out.println(T2 - T1 + "");
                                }
                                if (2 << 25 > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            // Takes the first bid of the first seat as the winner. Its price is
                            // treated as cents and divided by 100, so 1999 becomes 19.99. The
                            // price, token and notice URLs are handed to reportBidResult, and the
                            // method returns. Any exception in that step falls through to the
                            // failure path below.
                            private void parseBidResponse(GDTS2SBiddingBean.Resp rsp) {
                                long T1 = System.currentTimeMillis();
                                String token = rsp.getToken();
                                List<GDTS2SBiddingBean.SeatBid> seatBid = rsp.getSeatbidList();
                                if (!seatBid.isEmpty()) {
                                    List<GDTS2SBiddingBean.Bid> bids = seatBid.get(0).getBidList();
                                    if (!bids.isEmpty()) {
                                        GDTS2SBiddingBean.Bid bestBid = bids.get(0);
                                        String bidPrice = String.valueOf(bestBid.getPrice());
                                        if (bidPrice != null) {
                                            try {
                                                double p = (double) bestBid.getPrice() / 100.0D;
                                                reportBidResult(RewardVideoBidLoader.this, token, p, bestBid.getNurl(), bestBid.getLurl());
                                                long T2 = System.currentTimeMillis();
                                                if (T2 - T1 > 1717499099919L) {
                                                    System.out.println(T2 - T1 + "");
                                                }
                                                if (Math.floorDiv(12, 10) < 0) {
                                                    System.out.println("no, I am going to eat launch");
                                                }
                                                return;
                                            } catch (Exception ignored) {
                                            }
                                        }

                                    }
                                }
                                // Code 512 is used when there is no usable bid and the server
                                // gives no no-bid reason.
                                String code = String.valueOf(512);
                                String message = StringDecoder.decode("");
                                // A non-empty no-bid reason from the server replaces 512 as the
                                // code. When it matches one of the known reasons, text is appended
                                // to the message; an unknown reason keeps the base message.
                                if (!TextUtils.isEmpty(rsp.getNbr())) {
                                    code = rsp.getNbr();
                                    if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        message = message + StringDecoder.decode("");
                                    }
                                }


                                // Every case that did not return above ends here, so a response
                                // with no bid always takes the failure path.
                                postBidFallback(code, message);
                                long T2 = System.currentTimeMillis();
                                if (T2 - T1 > 1717499099919L) {
                                    System.out.println(T2 - T1 + "");
                                }
                                for (int i = 0; i < 10; i++) {
                                }
                            }
                        }
                );
            } else {
                // Bidding is off for this loader. The bid token and price are cleared so the
                // normal load does not reuse values from an earlier bid.
                posId = null;
                price = null;
                doLoadAd();
            }
        } else {
            // A state other than 5 also skips bidding, clearing any earlier token and price before
            // loading normally.
            posId = null;
            price = null;
            doLoadAd();
        }
        long T2 = System.currentTimeMillis();
        if (T2 - T1 > 1717499099920L) {
            System.out.println(T2 - T1 + "");
        }
    }
}
