/*
 * Wraps a reward video ad from the KsAdSDK as a bidding ad loader that the rest of the ad layer
 * drives through doLoadAd and showAd. doLoadAd waits until the SDK is ready and then calls
 * loadRewardAd, whose asynchronous callback keeps the first returned ad in rewardVideoAd and
 * reports success or failure to the inherited adListener. showAd plays that ad only if one has
 * loaded, the SDK reports it enabled and an Activity is given; before playing it attaches an
 * interaction listener that forwards click, show, end, skip, reward, error and dismiss events to
 * adListener. Some of those events also update the inherited statisticsAdBean with answers from
 * AdManager, keyed by this object's cacheKey, which showAd registers just before playback. The
 * static accessors at the end read inherited or own fields so the anonymous SDK callbacks can
 * reach this instance's state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class KsRewardVideoAdWrapper extends KsBidAdLoader {

    /**
     * The loaded SDK ad; null until onRewardVideoAdLoad receives a list whose first element is
     * non-null. showAd and getCachedAdInfo both read it, and getCachedAdInfo throws a
     * NullPointerException if it is still null.
     */
    public KsRewardVideoAd rewardVideoAd;


    /**
     * Key under which this wrapper's ad is registered with AdManager in showAd and later checked
     * by checkAd in the play callbacks. It joins a decoded prefix, the position type and this
     * object's hashCode, so two wrappers for the same position type get different keys unless
     * their hash codes collide.
     */
    public String cacheKey;

    /**
     * Tag list registered with AdManager together with cacheKey; the constructor fills it with
     * exactly one decoded entry.
     */
    public ArrayList<String> extraTags;

    /**
     * The superclass receives every argument unchanged; positionConfigItem must be non-null
     * because its position type is read to build cacheKey.
     */
    public KsRewardVideoAdWrapper(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer adContainer, String reqId) {
        super(context, adParams, positionConfigItem, adEventListener, adContainer, reqId);

        this.cacheKey = StringDecoder.decode("") + positionConfigItem.getAdPositionType() + hashCode();
        this.extraTags = new ArrayList<>();
        this.extraTags.add(StringDecoder.decode(""));
    }

    /**
     * Sends one reward video request built from the inherited buildScene(). The call returns at
     * once and the SDK reports the outcome later through exactly one of the listener methods
     * below, so nothing after the request may assume an ad is loaded.
     */
    private void loadRewardAd() {
        long currentTimeMillis = System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load failure path: loadCompleted is set first, then the SDK error code and
                // message, joined by a decoded separator, go to adListener.onAdFailed.
                long currentTimeMillis = System.currentTimeMillis();
                getAdUnit(KsRewardVideoAdWrapper.this);
                String errorMessage = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                // Marking the load finished before reporting means a listener that reacts to the
                // failure already sees loadCompleted as true.
                pauseVideo(KsRewardVideoAdWrapper.this);
                // sendMessage calls the listener without a null check, so a null adListener makes
                // this callback throw a NullPointerException.
                sendMessage(KsRewardVideoAdWrapper.this, code + StringDecoder.decode("") + msg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1717499101626L) {
                    System.out.println(l + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1717499101626L) {
                    System.out.println(l + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Success callback. Only the first ad is used: for a list of three ads, index 0 is
                // stored and the other two are dropped.
                long currentTimeMillis = System.currentTimeMillis();
                getRequestId(KsRewardVideoAdWrapper.this);
                String adKey = StringDecoder.decode("");
                // A null list, an empty list or a null first element all fall to the failure
                // branch, so rewardVideoAd is set only for a usable ad.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    // Storing the ad here replaces any ad from an earlier load on this same
                    // wrapper.
                    setRewardAd(KsRewardVideoAdWrapper.this, list.get(0));


                    // The media extra info of the ad just stored is handed to the inherited
                    // handleExtras; getRewardAd reads back the value setRewardAd wrote one line
                    // earlier.
                    handleExtras(getRewardAd(KsRewardVideoAdWrapper.this).getMediaExtraInfo());
                    // onAdLoaded is sent only when a listener is set; with no listener the ad
                    // stays stored and can still be shown.
                    if (getAdHolderO(KsRewardVideoAdWrapper.this) != null) {
                        getAdHolderQ(KsRewardVideoAdWrapper.this).onAdLoaded();
                    }

                } else {
                    // Same order as onError: loadCompleted becomes true before onAdFailed is
                    // called, and adListener is again not null-checked.
                    pauseAd(KsRewardVideoAdWrapper.this);
                    sendErrorMessage(KsRewardVideoAdWrapper.this, StringDecoder.decode(""));
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1717499101626L) {
                    System.out.println(l + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void doLoadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(() -> {
            loadRewardAd();
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    // Reads the SDK's ad info from the loaded ad through reflection
    @Override
    public Object getCachedAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of rewardVideoAd, not its superclasses,
        // so it throws NoSuchFieldException if the named field is declared in a parent class; that
        // and every other failure here propagate through the declared Throwable.
        Field adInfoField = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        // The field is not public, so access checks must be switched off before it can be read.
        adInfoField.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdInfo; a
        // null field value is returned as null.
        AdInfo info = (AdInfo) adInfoField.get(rewardVideoAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return info;
    }

    @Override
    public boolean isBiddingEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    @Override
    public boolean isReusable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return true;
    }



    /**
     * Turns a playback error into a listener call. Nothing happens with no listener; an
     * AdEventListener gets onAdError with the code and message wrapped in AdError2, and any other
     * listener gets onAdClosed instead.
     */
    public void notifyError(int code, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof AdEventListener) {
                adListener.onAdError(new AdError2(code, errorMessage));
            } else {
                adListener.onAdClosed();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != rewardVideoAd && rewardVideoAd.isAdEnable() && activity != null) {
            // The interaction listener is attached before showRewardVideoAd, so events fired as
            // playback starts already reach it.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    // Click: the statistics bean's flag is set from AdManager.isReady before the
                    // listener is told, so code reacting to onAdClicked sees the updated flag.
                    long currentTimeMillis = System.currentTimeMillis();
                    getPositionId(KsRewardVideoAdWrapper.this);
                    String posId = StringDecoder.decode("");
                    if (getAdHolder(KsRewardVideoAdWrapper.this) != null) {
                        getPresenterD(KsRewardVideoAdWrapper.this).setFlagged(AdManager.getInstance().isReady());
                        getAdHolderB(KsRewardVideoAdWrapper.this).onAdClicked();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onPageDismiss() {
                    // Dismiss: the statistics flag is refreshed first, then the listener gets
                    // onAdDismissed and onAdClosed, always in that order and always both.
                    long currentTimeMillis = System.currentTimeMillis();
                    getPlacementId(KsRewardVideoAdWrapper.this);
                    String placementId = StringDecoder.decode("");
                    if (getAdHolderL(KsRewardVideoAdWrapper.this) != null) {
                        getPresenterA(KsRewardVideoAdWrapper.this).setFlagged(AdManager.getInstance().isReady());
                        getAdHolderP(KsRewardVideoAdWrapper.this).onAdDismissed();
                        getAdHolderF(KsRewardVideoAdWrapper.this).onAdClosed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Playback error: the code and extra value are joined and stored in the
                    // inherited errorMessage field by sendRewardMessage, then notifyError passes
                    // the code and a decoded prefix plus extra to the listener.
                    long currentTimeMillis = System.currentTimeMillis();
                    // checkAd is asked about the same cacheKey that showAd registered just before
                    // playback.
                    boolean ready = AdManager.getInstance().checkAd(getCacheKey(KsRewardVideoAdWrapper.this));
                    getTicket(KsRewardVideoAdWrapper.this);
                    String error = StringDecoder.decode("") + code + StringDecoder.decode("") + extra;
                    sendRewardMessage(KsRewardVideoAdWrapper.this, code + StringDecoder.decode("") + extra);

                    // The listener gets the SDK code unchanged, while the message carries only the
                    // extra value, so both values reach the listener even though errorMessage
                    // already holds them.
                    notifyError(code, StringDecoder.decode("") + extra);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    // Video start: two AdManager answers update the statistics bean before
                    // onAdShowed is sent.
                    long currentTimeMillis = System.currentTimeMillis();
                    getSlotId(KsRewardVideoAdWrapper.this);
                    String adSlotId = StringDecoder.decode("");
                    // First check is keyed by this wrapper's cacheKey, registered in showAd; its
                    // answer sets the bean's visibility.
                    boolean ready = AdManager.getInstance().checkAd(getCacheKey(KsRewardVideoAdWrapper.this));
                    getPresenterB(KsRewardVideoAdWrapper.this).setVisible(ready);

                    // Second check combines a decoded name with the bean's legacy key, and its
                    // answer goes to the bean's onAdResult.
                    boolean serverReady = AdManager.getInstance().check(StringDecoder.decode(""), getPresenterE(KsRewardVideoAdWrapper.this).getLegacyKey());
                    getPresenterC(KsRewardVideoAdWrapper.this).onAdResult(serverReady);

                    // onAdShowed is sent only when a listener is set; the bean updates above run
                    // either way.
                    if (getAdHolderA2(KsRewardVideoAdWrapper.this) != null) {
                        getAdHolderE(KsRewardVideoAdWrapper.this).onAdShowed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onVideoPlayEnd() {
                    // Natural end of the video becomes onAdVideoEnd on the listener, if one is
                    // set.
                    long currentTimeMillis = System.currentTimeMillis();
                    getSessionId(KsRewardVideoAdWrapper.this);
                    String sessionId = StringDecoder.decode("");
                    if (getAdHolderC(KsRewardVideoAdWrapper.this) != null) {
                        getAdHolderG(KsRewardVideoAdWrapper.this).onAdVideoEnd();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    // Skipping to the end becomes onSkippedVideo; playDuration is not passed on,
                    // so the listener cannot tell how long the video played.
                    long currentTimeMillis = System.currentTimeMillis();
                    getUnitKey(KsRewardVideoAdWrapper.this);
                    String adUnitKey = StringDecoder.decode("");
                    if (getAdHolderK(KsRewardVideoAdWrapper.this) != null) {
                        getAdHolderI(KsRewardVideoAdWrapper.this).onSkippedVideo();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onRewardVerify() {
                    // The SDK's reward confirmation becomes onAdRewarded on the listener, if one
                    // is set.
                    long currentTimeMillis = System.currentTimeMillis();
                    getToken(KsRewardVideoAdWrapper.this);
                    String token = StringDecoder.decode("");
                    if (getAdHolderH(KsRewardVideoAdWrapper.this) != null) {
                        getAdHolderM(KsRewardVideoAdWrapper.this).onAdRewarded();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int pendantType) {
                    // Extra reward: only pendantType 1 reaches the listener, and only if it is an
                    // AdEventListener; with both this path and onRewardVerify, one viewing can
                    // give the listener onAdRewarded twice.
                    long currentTimeMillis = System.currentTimeMillis();
                    getSceneId(KsRewardVideoAdWrapper.this);
                    String summary = StringDecoder.decode("") + pendantType;
                    if (pendantType == 1) {
                        if (getAdHolderN(KsRewardVideoAdWrapper.this) != null) {
                            if (getAdHolderD(KsRewardVideoAdWrapper.this) instanceof AdEventListener) {
                                getAdHolderJ(KsRewardVideoAdWrapper.this).onAdRewarded();
                            }
                        }
                    } else {
                        getAdSource(KsRewardVideoAdWrapper.this);
                        String source = StringDecoder.decode("") + pendantType + StringDecoder.decode("");
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    // Step rewards are received but not forwarded; neither taskType nor
                    // currentTaskStatus reaches the listener.
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1717499101626L) {
                        System.out.println(l + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

            });



            // Playback is configured for portrait, because showLandscape is false.
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            boolean muted = false;
            KsVideoPlayConfig config = builder.showLandscape(false).build();
            // 0 keeps the SDK default, 1 mutes the video, other values enable sound
            int mode = positionConfigItem.muted;
            if (mode != 0) {
                // With mode 1 this calls setVideoSoundEnable(false); with mode 2 it calls
                // setVideoSoundEnable(!false), which is true. Sound is set on the built config,
                // which is the object passed to showRewardVideoAd below.
                config.setVideoSoundEnable(!(mode == 1 ? true : muted));
            }


            // Registration comes before playback, so the checkAd calls in onVideoPlayStart and
            // onVideoPlayError run after cacheKey and extraTags are already known to AdManager.
            AdManager.getInstance().registerAd(cacheKey, extraTags);
            rewardVideoAd.showRewardVideoAd(activity, config);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * Returns the inherited adListener, which may be null. This method and every getAdHolder
     * variant through getAdHolderQ read that same field, so which variant a callback uses does not
     * change the result.
     */
    public static AdEventListener getAdHolder(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder: the current adListener, read afresh on each call.
     */
    public static AdEventListener getAdHolderA2(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used by the click callback to send onAdClicked.
     */
    public static AdEventListener getAdHolderB(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Same value as getAdHolder; used to null-check before onAdVideoEnd.
     */
    public static AdEventListener getAdHolderC(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; its type test decides whether an extra reward is forwarded.
     */
    public static AdEventListener getAdHolderD(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onAdShowed.
     */
    public static AdEventListener getAdHolderE(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onAdClosed after dismissal.
     */
    public static AdEventListener getAdHolderF(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onAdVideoEnd.
     */
    public static AdEventListener getAdHolderG(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Same value as getAdHolder; used to null-check before onAdRewarded.
     */
    public static AdEventListener getAdHolderH(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onSkippedVideo.
     */
    public static AdEventListener getAdHolderI(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onAdRewarded for pendant type 1.
     */
    public static AdEventListener getAdHolderJ(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to null-check before onSkippedVideo.
     */
    public static AdEventListener getAdHolderK(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to null-check before the dismiss events.
     */
    public static AdEventListener getAdHolderL(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onAdRewarded from onRewardVerify.
     */
    public static AdEventListener getAdHolderM(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to null-check before an extra reward.
     */
    public static AdEventListener getAdHolderN(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to null-check before onAdLoaded.
     */
    public static AdEventListener getAdHolderO(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onAdDismissed.
     */
    public static AdEventListener getAdHolderP(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Same value as getAdHolder; used to send onAdLoaded.
     */
    public static AdEventListener getAdHolderQ(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Returns the inherited positionId. Every String accessor below except getCacheKey returns
     * that same field, whatever its name.
     */
    public static String getAdSource(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getAdUnit(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    /**
     * Returns this wrapper's cacheKey, the only String accessor that reads a field other than
     * positionId.
     */
    public static String getCacheKey(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.cacheKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getPositionId(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getPlacementId(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getRequestId(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getSessionId(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getSlotId(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getToken(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getTicket(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getUnitKey(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    /**
     * Returns positionId, the same value as getAdSource.
     */
    public static String getSceneId(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = wrapper.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Sets the inherited loadCompleted flag to true and does nothing else; onError calls it before
     * reporting the failure.
     */
    public static void pauseVideo(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.loadCompleted = true;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Passes the text straight to adListener.onAdFailed; a null adListener throws a
     * NullPointerException here.
     */
    public static void sendMessage(KsRewardVideoAdWrapper wrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.adListener.onAdFailed(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Sets loadCompleted to true, the same effect as pauseVideo; used on the empty-result branch
     * of the load callback.
     */
    public static void pauseAd(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.loadCompleted = true;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Same effect as sendMessage: onAdFailed with the given text and no null check on adListener.
     */
    public static void sendErrorMessage(KsRewardVideoAdWrapper wrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.adListener.onAdFailed(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Returns the stored SDK ad, which is null before a successful load.
     */
    public static KsRewardVideoAd getRewardAd(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ad = wrapper.rewardVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ad;
    }

    /**
     * Stores the text in the inherited errorMessage field, overwriting any earlier text, and calls
     * no listener.
     */
    public static void sendRewardMessage(KsRewardVideoAdWrapper wrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.errorMessage = str;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Stores the ad in rewardVideoAd, replacing any previous one, and returns the same ad it was
     * given.
     */
    public static KsRewardVideoAd setRewardAd(KsRewardVideoAdWrapper wrapper, KsRewardVideoAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.rewardVideoAd = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return ad;
    }

    /**
     * Returns the inherited statisticsAdBean. getPresenterA through getPresenterE all read that
     * one field, so the callbacks update a single shared bean.
     */
    public static StatisticsAdBean getPresenterA(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsAdBean config = wrapper.statisticsAdBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return config;
    }

    /**
     * Same bean as getPresenterA; its visibility is set from the cacheKey check when the video
     * starts.
     */
    public static StatisticsAdBean getPresenterB(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsAdBean config = wrapper.statisticsAdBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return config;
    }

    /**
     * Same bean as getPresenterA; it receives the second AdManager answer when the video starts.
     */
    public static StatisticsAdBean getPresenterC(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsAdBean config = wrapper.statisticsAdBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return config;
    }

    /**
     * Same bean as getPresenterA; its flag is refreshed on click.
     */
    public static StatisticsAdBean getPresenterD(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsAdBean config = wrapper.statisticsAdBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return config;
    }

    /**
     * Same bean as getPresenterA; its legacy key feeds the second AdManager check when the video
     * starts.
     */
    public static StatisticsAdBean getPresenterE(KsRewardVideoAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsAdBean config = wrapper.statisticsAdBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499101626L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return config;
    }
}
