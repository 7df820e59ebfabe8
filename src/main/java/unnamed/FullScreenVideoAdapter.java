/*
 * Requests one full-screen video ad from the TTAd SDK and forwards the SDK's load and playback
 * callbacks to the inherited adListener. doLoadAd builds an AdSlot with buildAdSlot2 and hands it
 * to the loader from createAdNative2. When the ad loads, the ad goes into fullScreenVideoAd and a
 * new interaction listener goes into interactionListener. showAd later reads both fields to
 * display the ad in an Activity. When the load fails, loadCompleted is set and the code and
 * message go to onAdFailed. The static helpers let the anonymous callback classes read or write
 * inherited fields such as positionId, logPrefix, adListener, adContainer and context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Its own state is two public fields, both null until a load succeeds. Everything else comes from
 * BiddingAdLoader3: the inherited fields and the helpers createAdNative2, handleExtras,
 * applyBidParams and parseCachedJson.
 */
public class FullScreenVideoAdapter extends BiddingAdLoader3 {
    /**
     * The most recently loaded ad. It is null before the first successful load, and showAd does
     * nothing while it is null.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * The callbacks built in onFullScreenVideoAdLoad. They are stored so that showAd can attach
     * the same instance again just before display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Every argument goes unchanged to BiddingAdLoader3, so both fields above start null.
     */
    public FullScreenVideoAdapter(Context appCtx, AdParams params, PositionConfigBean.PositionConfigItem config,
                                  AdEventListener helper, AdContainer container, String codeId) {
        super(appCtx, params, config, helper, container, codeId);
    }

    @Override
    public void doLoadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot is built once per load from the current positionId and bidAdm. A bidAdm set
        // after this point has no effect on this request.
        AdSlot adSlot = buildAdSlot2();
        // The load is asynchronous, so doLoadAd returns before any ad or error is known. Results
        // arrive later through this anonymous listener.
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {    long currentTimeMillis = System.currentTimeMillis();
                onErrorHint(FullScreenVideoAdapter.this);
                String traceContent = toString() + LogHints.getTagIdHint("")
                        + getAdTextCopy(FullScreenVideoAdapter.this)
                        + LogHints.getTagIdHint("")
                        + getSlotCodeIdCopy(FullScreenVideoAdapter.this)
                        + LogHints.getTagIdHint("") + code
                        + LogHints.getTagIdHint("") + message;
                // loadCompleted is set before reportError, so anything that reacts inside
                // onAdFailed already sees the load as finished.
                cleanupAfterError(FullScreenVideoAdapter.this);
                // The failure text is the code, then the separator from LogHints.getTagIdHint(""),
                // then the SDK message. For example, code 20001 with message "no ad" gives "20001"
                // + separator + "no ad". reportError calls adListener without a null check, so
                // adListener must be set whenever a load can fail.
                reportError(FullScreenVideoAdapter.this, code + LogHints.getTagIdHint("") + message);    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {    long currentTimeMillis1 = System.currentTimeMillis();
                getCodeIdCopy(FullScreenVideoAdapter.this);
                String traceContent = toString() + LogHints.getTagIdHint("")
                        + getAdText(FullScreenVideoAdapter.this)
                        + LogHints.getTagIdHint("")
                        + getSlotCodeIdHint(FullScreenVideoAdapter.this);
                // The ad is stored first because every later step in this callback reads it back
                // through getFullScreenVideoAd.
                setFullScreenVideoAd(FullScreenVideoAdapter.this, ad);

                // The SDK's media extra info goes to handleExtras before any listener is attached
                // to the ad.
                handleExtras(getFullScreenVideoAd(FullScreenVideoAdapter.this).getMediaExtraInfo());
                // A download listener bound to this adapter is attached at load time. showAd
                // attaches a fresh one again before display.
                getFullScreenVideoAd(FullScreenVideoAdapter.this).setDownloadListener(new AppDownloadListener(FullScreenVideoAdapter.this));
                // The listener is created here and kept in interactionListener. This way the same
                // instance is attached now and again in showAd.
                setInteractionListener(FullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {    long currentTimeMillis = System.currentTimeMillis();
                        onAdCloseHint(FullScreenVideoAdapter.this);
                        String traceContent = LogHints.getTagIdHint("");
                        // Both onAdDismissed and onAdClosed go to the same adListener, in that
                        // order, and only when it is non-null. getAdHelper, getAdHelperCopy and
                        // getAdCloseListener all return that one field.
                        if (getAdHelper(FullScreenVideoAdapter.this) != null) {
                            getAdHelperCopy(FullScreenVideoAdapter.this).onAdDismissed();
                            getAdCloseListener(FullScreenVideoAdapter.this).onAdClosed();
                        }    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
                    }

                    @Override
                    public void onAdShow() {    long currentTimeMillis = System.currentTimeMillis();
                        onAdShowHint(FullScreenVideoAdapter.this);
                        String traceContent = LogHints.getTagIdHint("")
                                + getAdTitle(FullScreenVideoAdapter.this)
                                + LogHints.getTagIdHint("")
                                + getSlotCodeId(FullScreenVideoAdapter.this);
                        // onAdShowed is forwarded only when adListener is set. The AdShowRecorder
                        // call below runs either way.
                        if (getAdHelperListener(FullScreenVideoAdapter.this) != null) {
                            getAdHelperListenerCopy(FullScreenVideoAdapter.this).onAdShowed();
                        }
                        // AdShowRecorder is obtained from the application context. The id recorded
                        // is getAdId() when adContainer is non-null, and the empty string when it
                        // is null.
                        AdShowRecorder.getInstance(getApplicationCopy(FullScreenVideoAdapter.this)).onAdShown(
                                getAdContainer(FullScreenVideoAdapter.this) != null
                                        ? FullScreenVideoAdapter.this.getAdId()
                                        : "");    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
                    }

                    @Override
                    public void onAdVideoBarClick() {    long currentTimeMillis = System.currentTimeMillis();
                        onAdClickHint(FullScreenVideoAdapter.this);
                        String traceContent = LogHints.getTagIdHint("");
                        // A click on the video bar reaches adListener as onAdClicked only when a
                        // listener is set. Otherwise the click is dropped.
                        if (getAdClickListenerCheck(FullScreenVideoAdapter.this) != null) {
                            getAdClickListener(FullScreenVideoAdapter.this).onAdClicked();
                        }    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
                    }

                    @Override
                    public void onSkippedVideo() {    long currentTimeMillis = System.currentTimeMillis();
                        getCodeId(FullScreenVideoAdapter.this);
                        String traceContent = LogHints.getTagIdHint("");
                        // A skip is forwarded under the same rule: onSkippedVideo reaches
                        // adListener only when it is non-null.
                        if (getSkipListenerCopy(FullScreenVideoAdapter.this) != null) {
                            getSkipListener(FullScreenVideoAdapter.this).onSkippedVideo();
                        }    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                    }

                    @Override
                    public void onVideoComplete() {    long currentTimeMillis = System.currentTimeMillis();
                        onVideoCompleteHint(FullScreenVideoAdapter.this);
                        String traceContent = LogHints.getTagIdHint("");
                        // onAdVideoEnd is forwarded only when adListener is set. The completion is
                        // still recorded in AdShowRecorder afterwards regardless.
                        if (getVideoCompleteHelperListener(FullScreenVideoAdapter.this) != null) {
                            getVideoCompleteListener(FullScreenVideoAdapter.this).onAdVideoEnd();
                        }
                        AdShowRecorder.getInstance(getApplication(FullScreenVideoAdapter.this)).onVideoCompleted();    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                    }
                });
                // Attaches the listener saved above to the ad. getInteractionListener reads back
                // exactly the value set by setInteractionListener two steps earlier.
                getFullScreenVideoAd(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdapter.this));
                // onAdLoaded fires last, after the ad, the download listener and the interaction
                // listener are all in place. A caller that calls showAd from inside onAdLoaded
                // therefore finds both fields set.
                if (getAdLoadListener(FullScreenVideoAdapter.this) != null) {
                    getAdEventListener(FullScreenVideoAdapter.this).onAdLoaded();
                }    long l1 = System.currentTimeMillis() - currentTimeMillis1; if (l1 > 1717499097507L) {System.out.println(l1 + "ms)");} for (int i1 =0; i1 < 10; i1++){}
            }

            @Override
            public void onFullScreenVideoCached() {    long currentTimeMillis = System.currentTimeMillis();
                // A cache notice only reads positionId. Nothing is forwarded to adListener, so
                // callers learn about readiness from onAdLoaded alone.
                onCachedHint(FullScreenVideoAdapter.this);
                String traceContent = toString()
                        + LogHints.getTagIdHint("");    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
            }

            // This overload ignores the ad passed in. The ad was already stored when
            // onFullScreenVideoAdLoad ran.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {    long currentTimeMillis = System.currentTimeMillis();    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
            }
        });    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
    }

    /**
     * Returns FULL_VIDEO for every instance, whatever the config or params.
     */
    @Override
    public AdSourceType getAdSourceType() {    long currentTimeMillis = System.currentTimeMillis();    AdSourceType adSourceType = AdSourceType.FULL_VIDEO;    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}return adSourceType;
    }

    /**
     * Bidding is reported as enabled unconditionally; the position config is not consulted.
     */
    @Override
    public boolean isBiddingEnabled() {    long currentTimeMillis = System.currentTimeMillis();    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}return true;
    }

    @Override
    public void showAd(Activity activity) {    long currentTimeMillis = System.currentTimeMillis();
        // With no loaded ad or a null activity, the call returns silently. No failure is reported
        // to adListener in that case.
        if (fullScreenVideoAd != null && activity != null) {
            // The listeners are attached again right before display. The ad then plays with the
            // interaction listener built at load time and a new AppDownloadListener bound to this
            // adapter.
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS ritual scene and a null custom scene name.
            fullScreenVideoAd.showFullScreenVideoAd(
                    activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    /**
     * Builds the slot that both loads and bid tokens use. It sets positionId as the code id, an
     * accepted express size of 500 by 500, deep-link support and orientation 1. Because
     * getBidToken and doLoadAd share this builder, a token and the following load describe the
     * same slot settings.
     */
    public final AdSlot buildAdSlot2() {    long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(positionId).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setOrientation(1);
        // TextUtils.isEmpty is true for both null and "", so withBid is applied only when bidAdm
        // holds at least one character.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // applyBidParams runs after withBid and before build, so whatever it sets on the builder
        // is added on top of the bid.
        applyBidParams(adSlotBuilder);    AdSlot retval = adSlotBuilder.build();    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}return retval;
    }

    /**
     * Asks the SDK ad manager for a bidding token for a freshly built slot, passing true and 8 as
     * given. The slot reflects bidAdm as it stands at the time of the call.
     */
    @Override
    public String getBidToken() {    long currentTimeMillis = System.currentTimeMillis();    String retval = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 8);    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}return retval;
    }

    /**
     * Parses through parseCachedJson using the current fullScreenVideoAd, which is null before a
     * successful load. Any Throwable from parsing passes straight to the caller.
     */
    public JSONObject getExtraInfo() throws Throwable {    long currentTimeMillis = System.currentTimeMillis();    JSONObject retval = parseCachedJson(fullScreenVideoAd);    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}return retval;
    }

        /**
         * Returns the same JSONObject as getExtraInfo, typed as Object, and lets the same
         * Throwable through.
         */
        public Object getExtraObject() throws Throwable {    long currentTimeMillis = System.currentTimeMillis();    JSONObject retval = getExtraInfo();    long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}return retval;
    }

    /**
     * Stores the value and returns it unchanged, so the assignment can be used inline.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter instance, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener value) {    long currentTimeMillis = System.currentTimeMillis();
        instance.interactionListener = value;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns null until onFullScreenVideoAdLoad has stored a listener.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener value = instance.interactionListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    /**
     * Returns adContainer, the same field that getAdContainer reads.
     */
    public static AdContainer getAdContainerCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdContainer value = instance.adContainer;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
        return value;
    }

    /**
     * Returns positionId, the value buildAdSlot2 passes to setCodeId.
     */
    public static String getCodeId(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    /**
     * Returns adListener. onAdClose uses this getter for its null check before calling through
     * getAdHelperCopy and getAdCloseListener.
     */
    public static AdEventListener getAdHelper(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Despite its name, returns logPrefix. In onAdShow it feeds a trace string.
     */
    public static String getAdTitle(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.logPrefix;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Also returns logPrefix. The load-success callback reads it for its trace string.
     */
    public static String getAdText(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.logPrefix;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener, the target of onAdDismissed in onAdClose.
     */
    public static AdEventListener getAdHelperCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
        return value;
    }

    /**
     * Overwrites any earlier ad, so a second successful load replaces the ad that showAd would
     * display. Returns the value stored.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter instance, TTFullScreenVideoAd value) {    long currentTimeMillis = System.currentTimeMillis();
        instance.fullScreenVideoAd = value;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
        return value;
    }

    /**
     * Only returns positionId and changes no state.
     */
    public static String onCachedHint(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
        return value;
    }

    /**
     * Returns the stored ad. It is non-null inside the load callback because setFullScreenVideoAd
     * ran just before.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd value = instance.fullScreenVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
        return value;
    }

    /**
     * Returns positionId, which onAdShow reads for its trace string.
     */
    public static String getSlotCodeId(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    /**
     * Only returns positionId. onVideoComplete calls it without using the result.
     */
    public static String onVideoCompleteHint(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    /**
     * Only returns positionId, with no side effect. It is called at the start of
     * onAdVideoBarClick.
     */
    public static String onAdClickHint(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener. The click path uses it for the null check and getAdClickListener for the
     * call itself.
     */
    public static AdEventListener getAdClickListenerCheck(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    /**
     * Returns positionId and has no side effect. onAdShow calls it first.
     */
    public static String onAdShowHint(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener, which receives onAdClosed after onAdDismissed.
     */
    public static AdEventListener getAdCloseListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
        return value;
    }

    /**
     * Returns adListener. It receives onAdLoaded once the ad and its listeners are in place.
     */
    public static AdEventListener getAdEventListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener. onAdShow uses it to decide whether onAdShowed is sent.
     */
    public static AdEventListener getAdHelperListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
        return value;
    }

    /**
     * Returns logPrefix. The error callback uses it in its trace string.
     */
    public static String getAdTextCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.logPrefix;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
        return value;
    }

    /**
     * Returns adContainer. Whether it is null decides between getAdId() and "" in the show record.
     */
    public static AdContainer getAdContainer(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdContainer value = instance.adContainer;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    /**
     * Returns positionId. The load-success callback calls it first.
     */
    public static String getCodeIdCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
        return value;
    }

    /**
     * Casts the application context of the inherited context to Application. A ClassCastException
     * follows if that context is not an Application.
     */
    public static Application getApplication(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        Application value = (Application) instance.context.getApplicationContext();
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
        return value;
    }

    /**
     * Returns positionId without side effects. It is the first call in the error callback.
     */
    public static String onErrorHint(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener, the receiver of onAdShowed.
     */
    public static AdEventListener getAdHelperListenerCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
        return value;
    }

    /**
     * Returns positionId for the error trace string.
     */
    public static String getSlotCodeIdCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return value;
    }

    /**
     * Returns adListener, the receiver of onSkippedVideo.
     */
    public static AdEventListener getSkipListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
        return value;
    }

    /**
     * Returns positionId for the load-success trace string.
     */
    public static String getSlotCodeIdHint(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener, the receiver of onAdVideoEnd.
     */
    public static AdEventListener getVideoCompleteListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
        return value;
    }

    /**
     * Returns adListener. The completion path uses it for the null check before onAdVideoEnd.
     */
    public static AdEventListener getVideoCompleteHelperListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener. The skip path uses it for the null check before onSkippedVideo.
     */
    public static AdEventListener getSkipListenerCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Performs the same cast as getApplication. onAdShow uses it to obtain AdShowRecorder.
     */
    public static Application getApplicationCopy(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        Application value = (Application) instance.context.getApplicationContext();
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} for (int i =0; i < 10; i++){}
        return value;
    }

    /**
     * Sets only loadCompleted. fullScreenVideoAd and interactionListener keep whatever an earlier
     * successful load stored.
     */
    public static void cleanupAfterError(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        instance.loadCompleted = true;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){System.out.println("i am a java");}
    }

    /**
     * Returns adListener. The load-success path uses it for the null check before onAdLoaded.
     */
    public static AdEventListener getAdLoadListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }

    /**
     * Returns adListener, the receiver of onAdClicked.
     */
    public static AdEventListener getAdClickListener(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        AdEventListener value = instance.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (Math.floorDiv(12, 10) < 0){System.out.println("no, I am going to eat launch");}
        return value;
    }

    /**
     * Passes msg straight to onAdFailed on adListener. A null adListener ends in a
     * NullPointerException here.
     */
    public static void reportError(FullScreenVideoAdapter instance, String msg) {    long currentTimeMillis = System.currentTimeMillis();
        instance.adListener.onAdFailed(msg);
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    /**
     * Returns positionId with no side effect. onAdClose calls it first.
     */
    public static String onAdCloseHint(FullScreenVideoAdapter instance) {    long currentTimeMillis = System.currentTimeMillis();
        String value = instance.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis; if (l > 1717499097507L) {System.out.println(l + "ms)");} if (67108864 > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return value;
    }
}
