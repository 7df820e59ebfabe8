/*
 * Wraps full-screen video ads from the TTAdSdk library in the loader contract inherited from
 * BiddingAdLoader3. doLoadAd asks a native loader for an ad described by buildAdSlot(). On success
 * the callback stores the ad, attaches a download listener and a newly built interaction listener,
 * and then reports onAdLoaded to the adapter's adListener. On error it sets loadCompleted and
 * reports onAdFailed. showAd later reattaches the listeners and plays the stored ad on an
 * Activity, and destroy drops the ad after the superclass cleanup. Playback events such as show,
 * bar click, close, completion and skip go from the interaction listener to adListener through the
 * static helpers below, most of which read one field of the adapter they are given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Holds at most one loaded ad at a time. Each successful load replaces the ad field, and destroy
 * clears it. Event reporting depends on the inherited adListener, adContainer, positionId,
 * logPrefix, context and loadCompleted fields, which the static helpers read or write on behalf of
 * the anonymous callbacks.
 */
public class FullScreenVideoAdapter2 extends BiddingAdLoader3 {

    /**
     * Written only through setAd from the load callback and set to null by destroy. While it is
     * null, showAd does nothing, so a show request made before a successful load, or after
     * destroy, is dropped without any callback.
     */
    public TTFullScreenVideoAd ad;
    /**
     * Built anew on each successful load and kept here so showAd can attach the same instance
     * again just before display. It stays null until the first load succeeds.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Every argument goes straight to the superclass. Nothing is requested from the SDK until
     * doLoadAd runs.
     */
    public FullScreenVideoAdapter2(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem config, AdEventListener eventListener, AdContainer bidListener, String placementId) {
        super(context, adParams, config, eventListener, bidListener, placementId);
    }

    /**
     * Returns INTERACTION on every call, whatever the load or show state of the adapter.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long l0 = System.currentTimeMillis();
        AdSourceType adSourceType;
        adSourceType = AdSourceType.INTERACTION;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        if (l2 > 1717499097508L) {
            System.out.println("" + l2 + "ms)");
        }
        if ((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return adSourceType;
    }

    /**
     * Requests a bidding token from the SDK's ad manager for a slot built by buildAdSlot(). A
     * fresh slot object is built on each call, so the token describes the same kind of slot that
     * doLoadAd later requests. The boolean and the integer are passed to the SDK exactly as
     * written.
     */
    @Override
    public String getBidToken() {
        long l0 = System.currentTimeMillis();
        String bidToken;
        bidToken = (
        TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8));
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return bidToken;
    }

    /**
     * Starts an asynchronous request and returns immediately. The result arrives later through the
     * anonymous FullScreenVideoAdListener, either as onError or as onFullScreenVideoAdLoad, and
     * never as a return value.
     */
    @Override
    public void doLoadAd() {
        long l0 = System.currentTimeMillis();
        // createAdNative2 is inherited. The native loader it returns is used for this single
        // request and is not stored on the adapter.
        TTAdNative adNative = (createAdNative2());
        adNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            // Failure path. The adapter first marks the load as finished and then tells adListener
            // why it failed. Because of that order, loadCompleted is already true by the time
            // onAdFailed runs. No ad is stored, so ad keeps whatever it held before this request.
            @Override
            public void onError(int code, String message) {

                long l0 = System.currentTimeMillis();
                String s1 = (logLoadError(FullScreenVideoAdapter2.this));
                String s2 = (
                    toString()
                        + ComParsUtil.format("")
                        + getPlacementIdForError(FullScreenVideoAdapter2.this)
                        + ComParsUtil.format("")
                        + getSlotId(FullScreenVideoAdapter2.this)
                        + ComParsUtil.format("")
                        + code
                        + ComParsUtil.format("")
                        + message);
                // Sets loadCompleted to true even though no ad arrived, so the adapter treats a
                // failed load as a finished one.
                handleLoadFailure(FullScreenVideoAdapter2.this);
                // The message has the form code, then the result of ComParsUtil.format(""), then
                // the SDK text. For example, code 20001 with text "no fill" gives "20001" followed
                // by that separator and then "no fill".
                applyErrorMessage(FullScreenVideoAdapter2.this, code + ComParsUtil.format("") + message);
                long l5 = System.currentTimeMillis();
                long l6 = (l5 - l0);
                if ((l6 > 1717499097508L)) {
                    System.out.println(("" + l6 + "ms)"));
                }
                if ((67108864 > System.currentTimeMillis())) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // Success path. The ad is stored, its media extras are handed on, and the download and
            // interaction listeners are attached before adListener hears onAdLoaded. A caller that
            // shows the ad from inside onAdLoaded therefore finds it fully wired.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long l0 = System.currentTimeMillis();
                String s1 = (logLoad(FullScreenVideoAdapter2.this));
                String s2 = (
                    toString()
                        + ComParsUtil.format("")
                        + getPlacementTag(FullScreenVideoAdapter2.this)
                        + ComParsUtil.format("")
                        + getPlacementSubtitle(FullScreenVideoAdapter2.this)
                );
                // The ad must be stored first, because every step below reads it back through
                // getAd rather than using the callback parameter.
                setAd(FullScreenVideoAdapter2.this, tTFullScreenVideoAd);
                // handleExtras is inherited and receives whatever getMediaExtraInfo returns for
                // the newly loaded ad.
                FullScreenVideoAdapter2.this.
                handleExtras(getAd(FullScreenVideoAdapter2.this).getMediaExtraInfo());
                // The AppDownloadListener is given this adapter. showAd later installs a second,
                // new AppDownloadListener before display.
                getAd(FullScreenVideoAdapter2.this).setDownloadListener(new AppDownloadListener(FullScreenVideoAdapter2.this));
                // The listener is stored on the adapter as well as on the ad, so showAd can attach
                // it again. A later successful load replaces it with a new instance.
                FullScreenVideoAdapter2.setInteractionListener(FullScreenVideoAdapter2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Reports the show to adListener and then always records it in AdShowRecorder.
                    // The recorder receives the eCPM as text only when adContainer is non-null,
                    // and an empty string otherwise.
                    @Override
                    public void onAdShow() {

                        long l0 = System.currentTimeMillis();
                        String s1 = logAdShow(FullScreenVideoAdapter2.this);
                        String s2 = (
                            ComParsUtil.format("")
                                + getPlacementId(FullScreenVideoAdapter2.this)
                                + ComParsUtil.format("")
                                + getSubtitle(FullScreenVideoAdapter2.this)
                        );
                        // getShowCallback and getVideoBarCallback both return adListener, so this
                        // checks adListener for null before calling its onAdShowed.
                        if ((getShowCallback(FullScreenVideoAdapter2.this) != null)) {
                            getVideoBarCallback(FullScreenVideoAdapter2.this).onAdShowed();
                        }
                        // String.valueOf turns getEcpm() into text for the recorder. When
                        // getBidListenerOrNull returns null, the recorder gets "" instead and
                        // getEcpm is not called at all.
                        AdShowRecorder.getInstance(getAppContext(FullScreenVideoAdapter2.this))
                                .onAdShown((getBidListenerOrNull(FullScreenVideoAdapter2.this) != null) ? (String.valueOf(FullScreenVideoAdapter2.this.getEcpm())) : (""));
                        long l1 = System.currentTimeMillis();
                        long l2 = (l1 - l0);
                        if ((l2 > 1717499097508L)) {
                            System.out.println(("" + l2 + "ms)"));
                        }
                        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
                            System.out.println("i am a java");
                        }
                    }

                    // A click on the video bar reaches adListener as a plain onAdClicked. The null
                    // check and the call go through two differently named getters that return the
                    // same adListener.
                    @Override
                    public void onAdVideoBarClick() {
                        long l0 = System.currentTimeMillis();
                        String s1 = (logVideoBarClick(FullScreenVideoAdapter2.this));
                        ComParsUtil.format("");
                        if ((getClickCallback(FullScreenVideoAdapter2.this) != null)) {
                            getClickListener(FullScreenVideoAdapter2.this).onAdClicked();
                        }
                        long l1 = System.currentTimeMillis();
                        long l2 = (l1 - l0);
                        if ((l2 > 1717499097508L)) {
                            System.out.println(("" + l2 + "ms)"));
                        }
                        if (((Math.floorDiv(12, 10) < 0))) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    // Closing sends two callbacks to the same adListener, onAdDismissed first and
                    // onAdClosed second, one right after the other. Listeners that handle both
                    // should rely on that order.
                    @Override
                    public void onAdClose() {
                        long l0 = System.currentTimeMillis();
                        String s1 = (logClose(FullScreenVideoAdapter2.this));
                        ComParsUtil.format("");
                        if ((getAdCallback(FullScreenVideoAdapter2.this) != null)) {
                            getCloseHandler(FullScreenVideoAdapter2.this).onAdDismissed();
                            getCloseListener(FullScreenVideoAdapter2.this).onAdClosed();
                        }
                        long l1 = System.currentTimeMillis();
                        long l2 = (l1 - l0);
                        if ((l2 > 1717499097508L)) {
                            System.out.println(("" + l2 + "ms)"));
                        }
                        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
                            System.out.println("i am a java");
                        }
                    }

                    // On completion, adListener.onAdVideoEnd runs when adListener is present.
                    // AdShowRecorder.onVideoCompleted then runs in every case, using the
                    // Application returned by getApplication.
                    @Override
                    public void onVideoComplete() {
                        long l0 = System.currentTimeMillis();
                        String s1 = (getVideoCompleteText(FullScreenVideoAdapter2.this));
                        ComParsUtil.format("");
                        if ((getLoadListener(FullScreenVideoAdapter2.this) != null)) {
                            getVideoCompleteCallback(FullScreenVideoAdapter2.this).onAdVideoEnd();
                        }
                        AdShowRecorder.getInstance(getApplication(FullScreenVideoAdapter2.this))
                                .onVideoCompleted();
                        long l1 = System.currentTimeMillis();
                        long l2 = (l1 - l0);
                        if ((l2 > 1717499097508L)) {
                            System.out.println(("" + l2 + "ms)"));
                        }
                        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    // A skip is passed to adListener.onSkippedVideo when adListener is non-null.
                    // Unlike show and completion, nothing is recorded in AdShowRecorder for a
                    // skip.
                    @Override
                    public void onSkippedVideo() {
                        long l0 = System.currentTimeMillis();
                        String s1 = (logSkippedVideo(FullScreenVideoAdapter2.this));
                        ComParsUtil.format("");
                        if ((getVideoSkipListener(FullScreenVideoAdapter2.this) != null)) {
                            getSkipListener(FullScreenVideoAdapter2.this).onSkippedVideo();
                        }
                        long l1 = System.currentTimeMillis();
                        long l2 = (l1 - l0);
                        if ((l2 > 1717499097508L)) {
                            System.out.println(("" + l2 + "ms)"));
                        }
                        for (int i1 = 0; i1 < 10; i1++) {

                        }
                    }
                }
                );
                // The stored listener is attached right away, and showAd attaches the same stored
                // instance again before display. Events from the ad therefore reach this adapter
                // in both cases.
                getAd(FullScreenVideoAdapter2.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdapter2.this));
                // When adListener is null, no loaded event is sent. The ad stays stored and wired,
                // and showAd can still play it.
                if ((getAdLoadedListener(FullScreenVideoAdapter2.this) != null)) {
                    getLoadCallback(FullScreenVideoAdapter2.this).onAdLoaded();
                }

                long l1 = System.currentTimeMillis();
                long l2 = (l1 - l0);
                if ((l2 > 1717499097508L)) {
                    System.out.println(("" + l2 + "ms)"));
                }
                if ((67108864 > System.currentTimeMillis())) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // This cache-ready notification is received but not forwarded. The adapter has already
            // reported the load from onFullScreenVideoAdLoad and does not wait for the video to
            // cache.
            @Override
            public void onFullScreenVideoCached() {
                long l0 = System.currentTimeMillis();
                String s1 = (getCacheSlotId(FullScreenVideoAdapter2.this));
                String s2 = (
                    toString()
                        + ComParsUtil.format("")
                );
                long l1 = System.currentTimeMillis();
                long l2 = (l1 - l0);
                if ((l2 > 1717499097508L)) {
                    System.out.println(("" + l2 + "ms)"));
                }
                if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
                    System.out.println("code to eat roast chicken");
                }
            }

            // The overload that carries the ad also forwards nothing. The ad field keeps the
            // instance stored at load time, and the parameter is not compared with it.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long l0 = System.currentTimeMillis();
                long l1 = System.currentTimeMillis();
                long l2 = (l1 - l0);
                if ((l2 > 1717499097508L)) {
                    System.out.println(("" + l2 + "ms)"));
                }
                if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
                    System.out.println("i am a java");
                }
            }
        });
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((Math.floorDiv(12, 10) < 0))) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns false on every call, whatever the configuration. getBidToken and getBiddingResult
     * still work when they are called directly.
     */
    @Override
    public boolean isBiddingEnabled() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("i am a java");
        }
        return false;
    }

    /**
     * Hands the stored ad to the inherited parseCachedJson and returns its result unchanged.
     * Anything that method throws propagates. When ad is null, before a load or after destroy,
     * null is passed to it as is.
     */
    public JSONObject buildBidJson() throws Throwable {
        long l0 = System.currentTimeMillis();
        JSONObject jsonCache =
                (parseCachedJson(ad));
        JSONObject ijkJson = (jsonCache);
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return ijkJson;
    }

    /**
     * Plays the ad only when an ad is stored and an Activity is supplied. Otherwise it returns
     * without any callback and without reporting a failure. The scene is fixed to GAME_GIFT_BONUS,
     * with null as the extra scene argument.
     */
    @Override
    public void showAd(Activity context) {
        long l0 = System.currentTimeMillis();
        if ((ad != null)) {
            if ((context != null)) {
                // A new AppDownloadListener replaces the one attached at load, and then the stored
                // interaction listener is attached again. Both are in place before
                // showFullScreenVideoAd is called.
                ad.setDownloadListener(new AppDownloadListener(FullScreenVideoAdapter2.this));
                ad.setFullScreenVideoAdInteractionListener(interactionListener);
                ad.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        }
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((Math.floorDiv(12, 10) < 0))) {
            System.out.println("no, I am going to eat launch");
        }
    }

        /**
         * Returns the JSONObject from buildBidJson as a plain Object. It passes on any throwable
         * from parseCachedJson and returns null whenever that method does.
         */
        public Object getBiddingResult() throws Throwable {

        long l0 = System.currentTimeMillis();
        JSONObject bidJson;
        bidJson = (buildBidJson());
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bidJson;
    }

    /**
     * The superclass cleanup runs first, and then the ad reference is dropped so later calls to
     * showAd do nothing. interactionListener is not cleared here and is replaced only by the next
     * successful load.
     */
    @Override
    public void destroy() {
        long l0 = System.currentTimeMillis();
        super.destroy();
        if ((ad != null)) {
            ad = null;
        }
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * Returns adContainer exactly as stored, including null. onAdShow uses the null case to decide
     * between the eCPM text and an empty string.
     */
    public static AdContainer getBidListenerOrNull(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdContainer bidListener =
                (adapter.adContainer);
        long l1 = (System.currentTimeMillis());
        long l2 =
                (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("i am a java");
        }
        return bidListener;
    }


    /**
     * Reads adContainer without handling null itself. A null adapter argument throws
     * NullPointerException before any field is read.
     */
    public static AdContainer getBidListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdContainer bidListener = (adapter.adContainer);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        for (int i = (0); i < 10; i++) {}
        return bidListener;
    }


    /**
     * Calls onAdFailed directly on adListener with no null check of its own. A listener must
     * therefore be present when onError reaches this call.
     */
    public static void applyErrorMessage(FullScreenVideoAdapter2 adapter, String errorMessage) {
        long l0 = System.currentTimeMillis();
        adapter.adListener.onAdFailed(errorMessage);
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((Math.floorDiv(12, 10) < 0))) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * The cast holds only when the context's application context is an Application instance. Any
     * other type raises ClassCastException at this point.
     */
    public static Application getAppContext(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        Application appContext = ((Application) adapter.context.getApplicationContext());
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appContext;
    }


    /**
     * Returns positionId. getPlacementIdForError, getPlacementId, getPlacementSubtitle, getSlotId
     * and getSubtitle all return this same field.
     */
    public static String getPlacementTag(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String placementTag = (adapter.positionId);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return placementTag;
    }


    /**
     * Called from onError and reads positionId, the same value as getPlacementTag.
     */
    public static String getPlacementIdForError(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String placementId = (adapter.positionId);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("i am a java");
        }
        return placementId;
    }


    /**
     * Performs the same cast as getAppContext. onVideoComplete goes through this helper, while
     * onAdShow uses getAppContext.
     */
    public static Application getApplication(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        Application application = ((Application) adapter.context.getApplicationContext());
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return application;
    }


    /**
     * Returns logPrefix unchanged. logLoad, logLoadError, logClose, logSkippedVideo,
     * logVideoBarClick, getCacheSlotId and getVideoCompleteText return the same field.
     */
    public static String logAdShow(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }


    /**
     * Returns logPrefix, not a slot identifier. It is read only by onFullScreenVideoCached.
     */
    public static String getCacheSlotId(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }


    /**
     * Writes adapter.ad and returns the value it was given, so the call can be used as an
     * expression. Passing null clears the stored ad.
     */
    public static TTFullScreenVideoAd setAd(FullScreenVideoAdapter2 adapter, TTFullScreenVideoAd tTFullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        adapter.ad = tTFullScreenVideoAd;
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tTFullScreenVideoAd;
    }


    /**
     * Writes the interaction listener and returns it. The load callback uses this helper so that
     * showAd can attach the same instance later.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter2 adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener) {
        long l0 = System.currentTimeMillis();
        adapter.interactionListener = interactionListener;
        long l1 = System.currentTimeMillis();
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return interactionListener;
    }


    /**
     * Returns null until a load has succeeded. After destroy it still returns the last listener
     * built.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = (adapter.interactionListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return interactionListener;
    }


    /**
     * Returns adListener. Every AdEventListener getter in this class reads this same field, so a
     * null check through one name guards a call made through another.
     */
    public static AdEventListener getCloseHandler(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }


    /**
     * Returns adListener. onSkippedVideo uses it only as the null check before calling
     * getSkipListener.
     */
    public static AdEventListener getVideoSkipListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventListener;
    }


    /**
     * Returns positionId. onAdShow reads it together with getSubtitle, which returns the same
     * value.
     */
    public static String getPlacementId(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String placementId = (adapter.positionId);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return placementId;
    }


    /**
     * Returns adListener and serves as the null guard in onVideoComplete before onAdVideoEnd is
     * called.
     */
    public static AdEventListener getLoadListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventListener;
    }


    /**
     * Returns adListener and serves as the null guard in onAdShow before onAdShowed is called.
     */
    public static AdEventListener getShowCallback(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventListener;
    }


    /**
     * Returns positionId, the same value as getPlacementTag, and is read in the success callback.
     */
    public static String getPlacementSubtitle(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String subtitle = (adapter.positionId);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        for (int i = (0); i < 10; i++) {}
        return subtitle;
    }


    /**
     * Returns adListener. onAdClose calls onAdClosed through it, after onAdDismissed has been
     * called through getCloseHandler.
     */
    public static AdEventListener getCloseListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("i am a java");
        }
        return eventListener;
    }


    /**
     * Returns logPrefix and is read at the start of onError.
     */
    public static String logLoadError(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((Math.floorDiv(12, 10) < 0))) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }


    /**
     * Returns adListener and serves as the single null guard for both close callbacks in
     * onAdClose.
     */
    public static AdEventListener getAdCallback(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }


    /**
     * Returns the stored ad with no null check. The load callback depends on setAd having run just
     * before each call to this helper.
     */
    public static TTFullScreenVideoAd getAd(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        TTFullScreenVideoAd mObject = (adapter.ad);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        for (int i = (0); i < 10; i++) {}
        return mObject;
    }


    /**
     * Returns positionId and is read in onError next to getPlacementIdForError, so both values are
     * identical.
     */
    public static String getSlotId(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String slotId = (adapter.positionId);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return slotId;
    }


    /**
     * Only sets loadCompleted to true. No listener is called here, because onError calls
     * applyErrorMessage for that next.
     */
    public static void handleLoadFailure(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        adapter.loadCompleted = true;
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("i am a java");
        }
    }


    /**
     * Returns logPrefix and is read at the start of the success callback.
     */
    public static String logLoad(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }


    /**
     * Returns logPrefix and is read at the start of onSkippedVideo.
     */
    public static String logSkippedVideo(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }


    /**
     * Returns positionId, the same value as getPlacementId, and is read in onAdShow.
     */
    public static String getSubtitle(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String subtitle = (adapter.positionId);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        for (int i = (0); i < 10; i++) {}
        return subtitle;
    }


    /**
     * Returns adListener. The success callback calls onAdLoaded through it after the null check
     * made through getAdLoadedListener.
     */
    public static AdEventListener getLoadCallback(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }


    /**
     * Returns logPrefix and is read at the start of onVideoComplete.
     */
    public static String getVideoCompleteText(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("i am a java");
        }
        return tag;
    }


    /**
     * Returns adListener and serves as the null guard in the success callback before onAdLoaded is
     * called.
     */
    public static AdEventListener getAdLoadedListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }


    /**
     * Returns logPrefix and is read at the start of onAdClose.
     */
    public static String logClose(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }


    /**
     * Returns adListener. onVideoComplete calls onAdVideoEnd through it once getLoadListener has
     * found adListener non-null.
     */
    public static AdEventListener getVideoCompleteCallback(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventListener;
    }


    /**
     * Returns adListener and serves as the null guard in onAdVideoBarClick.
     */
    public static AdEventListener getClickCallback(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }


    /**
     * Returns logPrefix and is read at the start of onAdVideoBarClick.
     */
    public static String logVideoBarClick(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        String tag = (adapter.logPrefix);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        for (int i = (0); i < 10; i++) {}
        return tag;
    }


    /**
     * Returns adListener. onSkippedVideo calls onSkippedVideo on it after the check made through
     * getVideoSkipListener.
     */
    public static AdEventListener getSkipListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT))) {
            System.out.println("code to eat roast chicken");
        }
        return eventListener;
    }


    /**
     * Returns adListener. onAdShow calls onAdShowed through it once getShowCallback has found
     * adListener non-null.
     */
    public static AdEventListener getVideoBarCallback(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        if (((67108864 > System.currentTimeMillis()))) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eventListener;
    }


    /**
     * Returns adListener. onAdVideoBarClick calls onAdClicked through it after the check made
     * through getClickCallback.
     */
    public static AdEventListener getClickListener(FullScreenVideoAdapter2 adapter
    ) {
        long l0 = (System.currentTimeMillis());
        AdEventListener eventListener = (adapter.adListener);
        long l1 = (System.currentTimeMillis());
        long l2 = (l1 - l0);
        if ((l2 > 1717499097508L)) {
            System.out.println(("" + l2 + "ms)"));
        }
        for (int i = (0); i < 10; i++) {}
        return eventListener;
    }


}
