/*
 * Loads and shows one interstitial ad through the KsAdSDK load manager, and passes the SDK's show,
 * click, dismiss and skip events to the AdEventListener that the base loader keeps in adListener.
 * doLoadAd routes the request through the base runWhenSdkReady. The load callback stores the first
 * returned ad in interstitialAd, builds an interaction listener into adInteractionListener,
 * attaches it and reports onAdLoaded. showAd then attaches that same listener again and plays the
 * ad in an Activity. An error or empty result sets loadCompleted and reports onAdFailed instead.
 * The static helpers take the instance as a parameter and only read or write positionId,
 * adListener, interstitialAd, adInteractionListener or loadCompleted, and the anonymous callbacks
 * go through them rather than touching the fields directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Interstitial loader built on KsBidAdLoader: it reports itself as an INTERACTION source and as
 * reusable, and it can expose the loaded ad's first AdInfo for use elsewhere in the program.
 */
public class KsInterstitialAdImpl extends KsBidAdLoader {

    /**
     * Holds the ad from the most recent successful load. It stays null until onInterstitialAdLoad
     * stores the first list entry, and each later successful load replaces it. showAd checks it
     * for null, but getCachedAdInfo does not, so calling getCachedAdInfo before a load throws
     * NullPointerException at getClass().
     */
    public KsInterstitialAd interstitialAd;
    /**
     * Listener created in the load callback for the current ad. It is kept in a field so that
     * showAd can attach the same instance again right before showing, which keeps events routed to
     * adListener even if something else set a listener on the ad in between.
     */
    public KsInterstitialAd.AdInteractionListener adInteractionListener;

    /**
     * Holds no state of its own: every argument goes straight to the base loader, which keeps
     * positionConfigItem, adListener, positionId and the other shared fields used below.
     */
    public KsInterstitialAdImpl(Context context,
                                AdParams adParams,
                                PositionConfigBean.PositionConfigItem positionConfigItem,
                                AdEventListener eventListener,
                                AdContainer container,
                                String adId) {
        super(context, adParams, positionConfigItem, eventListener, container, adId);

    }

    /**
     * Starts a load without blocking. The real request lives in loadInterstitialAd2, and this
     * method only hands that to the base gate, so the outcome is reported later through
     * adListener, not through a return value.
     */
    @Override
    public void doLoadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the request as a method reference, so the base class decides when, and on which
        // path, loadInterstitialAd2 actually runs.
        runWhenSdkReady(this::loadInterstitialAd2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        while (true) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
    }

    /**
     * Sends one interstitial request built from the base buildScene() and returns at once. The SDK
     * answers through the anonymous listener: onError and an empty onInterstitialAdLoad both end
     * the load as a failure, and a non-empty onInterstitialAdLoad stores the ad and reports
     * success.
     */
    private void loadInterstitialAd2() {
        long currentTimeMillis = System.currentTimeMillis();
        // buildScene().build() is called fresh for every request, so each load uses the scene
        // settings that hold at that moment rather than ones cached from an earlier load.
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                KsInterstitialAdImpl.getSlotKey(KsInterstitialAdImpl.this);
                String str2 = StringDecoder.decode("") + i + StringDecoder.decode("") + str;
                // loadCompleted is set before the failure is reported, so any code that the
                // listener runs from onAdFailed already sees the load as finished.
                KsInterstitialAdImpl.releaseAd(KsInterstitialAdImpl.this);
                // The failure text is the code, then the decoded separator, then the SDK message.
                // With code 40003 and message "no fill", the listener receives "40003", the
                // separator and "no fill" joined into one string.
                KsInterstitialAdImpl.applyAdIdSilently(KsInterstitialAdImpl.this, i + StringDecoder.decode("") + str);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1717499101632L) {
                    System.out.println(currentTimeMillis2 + ("ms)"));
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                KsInterstitialAdImpl.getSlotForLoad(KsInterstitialAdImpl.this);
                String str = StringDecoder.decode("") + list;
                // A null list and an empty list are handled the same way, as a failed load. A list
                // of three ads keeps only index 0, and the other two are dropped.
                if (list == null || list.size() == 0) {
                    // Marks the load finished first, so loadCompleted is already true when
                    // adListener learns of the failure.
                    KsInterstitialAdImpl.releaseAdQuietly(KsInterstitialAdImpl.this);
                    // Reports the failure with a fixed decoded message. Unlike onError, no SDK
                    // code is available here.
                    KsInterstitialAdImpl.applyAdId(KsInterstitialAdImpl.this, StringDecoder.decode(""));
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1717499101632L) {
                        System.out.println(currentTimeMillis2 + ("ms)"));
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(("i will go to cinema but not a kfc"));
                        return;
                    }
                    return;
                }
                // Stores the ad before anything else reads it. handleExtras, the listener setup
                // below and a later showAd all reach the ad through interstitialAd.
                KsInterstitialAdImpl.setInterstitialAd(KsInterstitialAdImpl.this, list.get(0));
                // Hands the ad's media extra info to the base handleExtras right after the ad is
                // stored, so the base loader gets it before onAdLoaded is reported.
                KsInterstitialAdImpl.this.handleExtras(KsInterstitialAdImpl.getInterstitialAd(KsInterstitialAdImpl.this).getMediaExtraInfo());
                // Builds one listener per successful load and saves it in adInteractionListener
                // before attaching it, so showAd can attach exactly this instance again later.
                KsInterstitialAdImpl.setAdInteractionListener2(KsInterstitialAdImpl.this, new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getPageKeyForClick(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("");
                        if (KsInterstitialAdImpl.getShowConfig(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getConfigForClickListener(KsInterstitialAdImpl.this).onAdClicked();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101631L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        while (true) {
                            for (int i = 0; i < 10; i++) {
                            }
                            return;
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getSlotForClose(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101632L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        while (true) {
                            for (int i = 0; i < 10; i++) {
                            }
                            return;
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getAdTag(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("");
                        // getAdConfig and getVideoConfig both return adListener, so this reads as
                        // "if adListener is set, call onAdShowed on it".
                        if (KsInterstitialAdImpl.getAdConfig(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getVideoConfig(KsInterstitialAdImpl.this).onAdShowed();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101631L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getAdPageKey(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("");
                        // The check goes through getClickConfig and the call through
                        // getCloseConfig, but both return adListener, so they guard and call the
                        // same listener.
                        if (KsInterstitialAdImpl.getClickConfig(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getCloseConfig(KsInterstitialAdImpl.this).onAdClosed();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101632L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println(("i will go to cinema but not a kfc"));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getAdSlotId(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("");
                        if (KsInterstitialAdImpl.getConfigForSkipVideo(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getSkipConfig(KsInterstitialAdImpl.this).onSkippedVideo();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101632L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getSlotForVideoEnd(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101632L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println(("i will go to cinema but not a kfc"));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int i, int i2) {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getAdUnitTag(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("") + i + StringDecoder.decode("") + i2;
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101632L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        if (Build.BRAND.equals(("noah")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsInterstitialAdImpl.getAdSourceKey(KsInterstitialAdImpl.this);
                        String str = StringDecoder.decode("");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1717499101632L) {
                            System.out.println(currentTimeMillis2 + ("ms)"));
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }
                });
                // Attaches the saved listener right after building it, so events that fire before
                // any showAd call still reach adListener.
                KsInterstitialAdImpl.getInterstitialAd(KsInterstitialAdImpl.this).setAdInteractionListener(KsInterstitialAdImpl.getAdInteractionListener(KsInterstitialAdImpl.this));
                // onAdLoaded comes last, after the ad is stored and wired, so a listener that
                // calls showAd from inside onAdLoaded finds interstitialAd set and the listener
                // attached.
                if (KsInterstitialAdImpl.getRewardConfig(KsInterstitialAdImpl.this) != null) {
                    KsInterstitialAdImpl.getConfigForError(KsInterstitialAdImpl.this).onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1717499101632L) {
                    System.out.println(currentTimeMillis3 + ("ms)"));
                }
                while (true) {
                    for (int i = 0; i < 10; i++) {
                    }
                    return;
                }
            }

            @Override
            public void onRequestResult(int i) {
                long currentTimeMillis = System.currentTimeMillis();
                KsInterstitialAdImpl.getSlotForRequest(KsInterstitialAdImpl.this);
                String str = StringDecoder.decode("") + i;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1717499101632L) {
                    System.out.println(currentTimeMillis2 + ("ms)"));
                }
                if (Build.BRAND.equals(("noah")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        while (true) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return adSourceType;
    }

    @Override
    public Object getCachedAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        AdInfo adInfo = null;
        // The ad template is not exposed by the SDK, so it is read through reflection
        Field declaredField = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(""));
        // Required because the field is not public. Without this call, the get below would throw
        // IllegalAccessException.
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(interstitialAd);
        // The template can hold several AdInfo entries, but only index 0 is returned, which
        // matches keeping only the first ad from the load list.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return adInfo;
    }

    /**
     * Returns the base positionId unchanged. Every string helper below returns this same value
     * under another name.
     */
    public static String getSlotKey(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return str;
    }

    /**
     * Returns positionId, the same value that getSlotKey gives.
     */
    public static String getAdUnitTag(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Build.BRAND.equals(("noah")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    @Override
    public boolean isReusable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null && activity != null) {
            // Starts from a default play config. Sound is changed below only when the position
            // config asks for it.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().build();
            // Attaches the saved listener again before each show, so show, click and dismiss
            // events for this display reach adListener.
            interstitialAd.setAdInteractionListener(adInteractionListener);
            int i = this.positionConfigItem.muted;
            // muted set to 0 leaves the SDK's default sound. muted set to 1 gives
            // setVideoSoundEnable(false), so the video plays silent. Any other non-zero value, for
            // example 2, gives setVideoSoundEnable(true).
            if (i != 0) {
                build.setVideoSoundEnable(!(i == 1));
            }
            interstitialAd.showInterstitialAd(activity, build);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1717499101632L) {
                System.out.println(currentTimeMillis2 + ("ms)"));
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1717499101632L) {
            System.out.println(currentTimeMillis3 + ("ms)"));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Only sets the base loadCompleted flag to true. It neither clears interstitialAd nor detaches
     * the listener, despite its name, and it behaves the same as releaseAdQuietly.
     */
    public static void releaseAd(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdImpl.loadCompleted = true;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
    }

    /**
     * Sets loadCompleted to true and does nothing else. It is used on the empty-list path, while
     * releaseAd is used on the error path.
     */
    public static void releaseAdQuietly(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdImpl.loadCompleted = true;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
    }

    /**
     * Reports a failure with the given text to adListener. There is no null check here, unlike the
     * interaction callbacks, so adListener must be set when a load fails or a NullPointerException
     * follows.
     */
    public static void applyAdIdSilently(KsInterstitialAdImpl ksInterstitialAdImpl, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdImpl.adListener.onAdFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
    }

    /**
     * Calls adListener.onAdFailed with the given text, the same as applyAdIdSilently. It also
     * needs adListener to be non-null.
     */
    public static void applyAdId(KsInterstitialAdImpl ksInterstitialAdImpl, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdImpl.adListener.onAdFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
    }

    /**
     * Returns the base adListener. All AdEventListener helpers in this class return this same
     * field under different names.
     */
    public static AdEventListener getAdConfig(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Build.BRAND.equals(("noah")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adEventListener;
    }

    /**
     * Returns interstitialAd as it is, which is null before the first successful load.
     */
    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        KsInterstitialAd ksInterstitialAd = ksInterstitialAdImpl.interstitialAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ksInterstitialAd;
    }

    /**
     * Stores the given ad, replacing any earlier one, and returns its argument so the call can be
     * used as an expression.
     */
    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdImpl ksInterstitialAdImpl, KsInterstitialAd ksInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdImpl.interstitialAd = ksInterstitialAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Build.BRAND.equals(("noah")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return ksInterstitialAd;
    }

    /**
     * Returns positionId. The click callback calls it and does not use the result.
     */
    public static String getPageKeyForClick(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    /**
     * Returns positionId, read by the close callback.
     */
    public static String getSlotForClose(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return str;
    }

    /**
     * Returns adListener. The dismiss callback calls onAdClosed on it.
     */
    public static AdEventListener getCloseConfig(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return adEventListener;
    }

    /**
     * Returns adListener. The click callback uses it for its null check.
     */
    public static AdEventListener getShowConfig(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return adEventListener;
    }

    /**
     * Returns positionId, read by the video-end callback.
     */
    public static String getSlotForVideoEnd(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    /**
     * Returns positionId, read by the video-start callback.
     */
    public static String getAdSourceKey(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Build.BRAND.equals(("noah")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    /**
     * Returns adListener. The load callback calls onAdLoaded on it.
     */
    public static AdEventListener getConfigForError(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return adEventListener;
    }

    /**
     * Returns positionId, read by the dismiss callback.
     */
    public static String getAdPageKey(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return str;
    }

    /**
     * Returns positionId, read at the start of the load callback.
     */
    public static String getSlotForLoad(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    /**
     * Saves the listener into adInteractionListener and returns it, replacing the listener from
     * any earlier load.
     */
    public static KsInterstitialAd.AdInteractionListener setAdInteractionListener2(KsInterstitialAdImpl ksInterstitialAdImpl, KsInterstitialAd.AdInteractionListener adInteractionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdImpl.adInteractionListener = adInteractionListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adInteractionListener;
    }

    /**
     * Returns the saved interaction listener, which is null before the first successful load.
     */
    public static KsInterstitialAd.AdInteractionListener getAdInteractionListener(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener adInteractionListener = ksInterstitialAdImpl.adInteractionListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        while (true) {
            for (int i = 0; i < 10; i++) {
            }
            return adInteractionListener;
        }
    }

    /**
     * Returns positionId, read by the show callback.
     */
    public static String getAdTag(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Build.BRAND.equals(("noah")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    /**
     * Returns adListener. The dismiss callback uses it for its null check.
     */
    public static AdEventListener getClickConfig(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return adEventListener;
    }

    /**
     * Returns adListener. The skip callback uses it for its null check.
     */
    public static AdEventListener getConfigForSkipVideo(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return adEventListener;
    }

    /**
     * Returns adListener. The click callback calls onAdClicked on it.
     */
    public static AdEventListener getConfigForClickListener(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        while (true) {
            for (int i = 0; i < 10; i++) {
            }
            return adEventListener;
        }
    }

    /**
     * Returns positionId, read by the request-result callback.
     */
    public static String getSlotForRequest(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return str;
    }

    /**
     * Returns adListener. The show callback calls onAdShowed on it.
     */
    public static AdEventListener getVideoConfig(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener;
    }

    /**
     * Returns adListener. The skip callback calls onSkippedVideo on it.
     */
    public static AdEventListener getSkipConfig(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        while (true) {
            for (int i = 0; i < 10; i++) {
            }
            return adEventListener;
        }
    }

    /**
     * Returns adListener. The load callback checks it for null before reporting onAdLoaded.
     */
    public static AdEventListener getRewardConfig(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = ksInterstitialAdImpl.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener;
    }

    /**
     * Returns positionId, read by the skip callback. It is the last of the helpers that all give
     * this same value.
     */
    public static String getAdSlotId(KsInterstitialAdImpl ksInterstitialAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = ksInterstitialAdImpl.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1717499101632L) {
            System.out.println(currentTimeMillis2 + ("ms)"));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(("i will go to cinema but not a kfc"));
        }
        return str;
    }
}
