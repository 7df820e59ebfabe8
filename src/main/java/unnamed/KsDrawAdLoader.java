/*
 * Loads one KsAdSDK draw ad for an ad position and later places its view into a host container.
 * doLoadAd hands requestDrawAd to the inherited runWhenSdkReady, and requestDrawAd sends an
 * asynchronous loadDrawAd request. On success the callback stores the first returned ad and a
 * fresh interaction listener in the instance fields, then reports onAdLoaded; on error or an empty
 * result it sets loadCompleted and reports onAdFailed. showAd and getCachedAdInfo both read the
 * stored drawAd, so they only do useful work after a successful load. The static helpers read and
 * write the loader's fields for the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Adds the draw-ad request, callback wiring and view placement to the bidding base loader; posId,
 * adListener, adContainer and loadCompleted come from that base.
 */
public class KsDrawAdLoader extends KsBidAdLoader {
    /**
     * Stays null until onDrawAdLoad receives a non-empty list with a non-null first element;
     * showAd checks for null, while getCachedAdInfo dereferences it directly.
     */
    public KsDrawAd drawAd;
    /**
     * Built once per successful load and attached to drawAd there; showAd attaches the same
     * instance again before adding the view.
     */
    public KsDrawAd.AdInteractionListener interactionListener;

    /**
     * Only forwards its arguments to the base constructor; no request is made until doLoadAd runs.
     */
    public KsDrawAdLoader(Context context, AdParams params, PositionConfigBean.PositionConfigItem item, AdEventListener adListener,
                  AdContainer containerHolder, String posId) {
        super(context, params, item, adListener, containerHolder, posId);
    }

    @Override
    public void doLoadAd() {
        long j = System.currentTimeMillis();
        // Passes the request step to runWhenSdkReady instead of calling it directly, so the timing
        // of loadDrawAd is decided by that inherited method.
        runWhenSdkReady(this::requestDrawAd);
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * buildScene() comes from the base class and its built scene is the only request input here;
     * the result arrives later through one of the two DrawAdListener callbacks below, not as a
     * return value.
     */
    private void requestDrawAd() {
        long j = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                long j = System.currentTimeMillis();
                getPosIdForError(KsDrawAdLoader.this);
                String errorDetail = StringDecoder.getString("") + code + StringDecoder.getString("") + msg;
                // loadCompleted is set before onAdFailed is called, so a listener that checks the
                // loader's state during onAdFailed already sees the load as finished.
                releaseAd(KsDrawAdLoader.this);
                // The failure text is the numeric code, then a decoded separator, then the SDK
                // message, so the listener receives both pieces in one string.
                handleLoadError(KsDrawAdLoader.this, code + StringDecoder.getString("") + msg);
                j = System.currentTimeMillis() - j;
                if (j > 1717499101630L) {
                    System.out.println(j + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAds) {
                long j = System.currentTimeMillis();
                getPosIdForLoad(KsDrawAdLoader.this);
                StringDecoder.getString("");
                // Three cases lead to the failure branch: a null list, an empty list, or a list
                // whose first entry is null. For example, a list of two ads takes this branch and
                // keeps the ad at index 0.
                if (ksDrawAds != null && ksDrawAds.size() > 0 && ksDrawAds.get(0) != null) {
                    // The ad has to be stored before the next line, because handleExtras reads the
                    // media extra info back through getDrawAd.
                    setDrawAd(KsDrawAdLoader.this, ksDrawAds.get(0));
                    handleExtras(getDrawAd(KsDrawAdLoader.this).getMediaExtraInfo());
                    // The listener forwards click and show events to adListener; the video start,
                    // error, end, pause and resume callbacks only read posId and notify nobody.
                    setInteractionListener(KsDrawAdLoader.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long j = System.currentTimeMillis();
                            getPosIdForClick(KsDrawAdLoader.this);
                            StringDecoder.getString("");
                            // adListener is checked for null before it is used, so a loader built
                            // without a listener still tolerates clicks.
                            if (getAdDataForClick(KsDrawAdLoader.this) != null) {
                                getAdData(KsDrawAdLoader.this).onAdClicked();
                            }
                            j = System.currentTimeMillis() - j;
                            if (j > 1717499101630L) {
                                System.out.println(j + "ms)");
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long j = System.currentTimeMillis();
                            getPosIdForShow(KsDrawAdLoader.this);
                            StringDecoder.getString("");
                            // The null check and the onAdShowed call go through two different
                            // helpers, but both return the same adListener field.
                            if (getAdDataForImpression(KsDrawAdLoader.this) != null) {
                                getAdDataForShow(KsDrawAdLoader.this).onAdShowed();
                            }
                            j = System.currentTimeMillis() - j;
                            if (j > 1717499101630L) {
                                System.out.println(j + "ms)");
                            }
                            if (Math.floorDiv(12,10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long j = System.currentTimeMillis();
                            getPosIdForPlayStart(KsDrawAdLoader.this);
                            StringDecoder.getString("");
                            j = System.currentTimeMillis() - j;
                            if (j > 1717499101630L) {
                                System.out.println(j + "ms)");
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long j = System.currentTimeMillis();
                            getPosIdForPlayError(KsDrawAdLoader.this);
                            StringDecoder.getString("");
                            j = System.currentTimeMillis() - j;
                            if (j > 1717499101630L) {
                                System.out.println(j + "ms)");
                            }
                            for (int i = 0; i < 10; i++) {
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long j = System.currentTimeMillis();
                            getPosIdForPlayEnd(KsDrawAdLoader.this);
                            StringDecoder.getString("");
                            j = System.currentTimeMillis() - j;
                            if (j > 1717499101630L) {
                                System.out.println(j + "ms)");
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long j = System.currentTimeMillis();
                            getPosIdForPause(KsDrawAdLoader.this);
                            StringDecoder.getString("");
                            j = System.currentTimeMillis() - j;
                            if (j > 1717499101630L) {
                                System.out.println(j + "ms)");
                            }
                            if (Math.floorDiv(12,10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long j = System.currentTimeMillis();
                            getPosIdForResume(KsDrawAdLoader.this);
                            StringDecoder.getString("");
                            j = System.currentTimeMillis() - j;
                            if (j > 1717499101630L) {
                                System.out.println(j + "ms)");
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }
                    });
                    // Attaches the listener as soon as the ad is stored, so events are routed even
                    // if showAd has not run yet.
                    getDrawAd(KsDrawAdLoader.this).setAdInteractionListener(getInteractionListener(KsDrawAdLoader.this));

                    // onAdLoaded fires only after drawAd and interactionListener are both set, so
                    // code reacting to it can call showAd right away.
                    if (getAdDataForCheck(KsDrawAdLoader.this) != null) {
                        getAdDataForLoaded(KsDrawAdLoader.this).onAdLoaded();
                    }
                } else {
                    // An empty result follows the same order as the error path: loadCompleted
                    // first, then onAdFailed, here with a decoded fixed message instead of an SDK
                    // code.
                    releaseEmptyAd(KsDrawAdLoader.this);
                    notifyLoadFailed(KsDrawAdLoader.this, StringDecoder.getString(""));
                }
                j = System.currentTimeMillis() - j;
                if (j > 1717499101630L) {
                    System.out.println(j + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean isReusable() {
        long j = System.currentTimeMillis();
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getCachedAdInfo() throws Throwable {
        long j = System.currentTimeMillis();
        // The ad template is only reachable through a private field of the draw ad
        Field e = drawAd.getClass().getDeclaredField(StringDecoder.getString(""));
        // Needed because the field is not public; without it, get throws IllegalAccessException.
        e.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than an
        // AdTemplate.
        AdTemplate adTemplate = (AdTemplate) e.get(drawAd);
        // A null template or an empty adInfoList yields null instead of an exception. A list of
        // three entries yields the entry at index 0.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long j = System.currentTimeMillis();
        // ViewGroup.addView rejects a child that already has a parent, so the parent check keeps a
        // second showAd call from failing.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            // A missing container or container view is skipped silently, and the ad is never
            // displayed.
            if (adContainer != null && adContainer.getContainerView() != null) {
                // Reattaches the loader's listener just before display, so the routing set up at
                // load time is in place when the view appears.
                drawAd.setAdInteractionListener(interactionListener);
                adContainer.getContainerView().addView(drawAd.getDrawView(activity));
            }
        }
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Used on the SDK error path; it only sets loadCompleted and leaves drawAd as it was.
     */
    public static void releaseAd(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        loader.loadCompleted = true;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns posId; the error callback calls it and discards the result.
     */
    public static String getPosIdForError(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return mad;
    }

    /**
     * Gives the anonymous callbacks read access to drawAd; it returns null before the first
     * successful load.
     */
    public static KsDrawAd getDrawAd(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        KsDrawAd mad = loader.drawAd;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mad;
    }

    /**
     * Returns adListener; it is paired with getAdDataForClick, which returns the same field.
     */
    public static AdEventListener getAdData(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        AdEventListener mad = loader.adListener;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        for (int i = 0; i < 10; i++) {
            }
        return mad;
    }

    /**
     * Returns posId for the video-end callback.
     */
    public static String getPosIdForPlayEnd(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mad;
    }

    /**
     * Returns the same adListener used by the other getAdData helpers; it is called only after
     * getAdDataForCheck has found it non-null.
     */
    public static AdEventListener getAdDataForLoaded(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        AdEventListener mad = loader.adListener;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return mad;
    }

    /**
     * Used when the SDK returns no usable ad; its effect on the loader is the same as releaseAd.
     */
    public static void releaseEmptyAd(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        loader.loadCompleted = true;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns posId for the show callback.
     */
    public static String getPosIdForShow(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return mad;
    }

    /**
     * Reads the listener back so the load callback can attach it to drawAd right after
     * setInteractionListener stores it.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener mad = loader.interactionListener;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return mad;
    }

    /**
     * Returns posId for the video-error callback.
     */
    public static String getPosIdForPlayError(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return mad;
    }

    /**
     * Stores the listener on the loader and returns the same object it was given.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(KsDrawAdLoader loader, KsDrawAd.AdInteractionListener dAd) {
        long j = System.currentTimeMillis();
        loader.interactionListener = dAd;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return dAd;
    }

    /**
     * Serves as the null check before onAdLoaded; it returns the same adListener field that
     * getAdDataForLoaded then uses.
     */
    public static AdEventListener getAdDataForCheck(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        AdEventListener mad = loader.adListener;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mad;
    }

    /**
     * Serves as the null check on the click path; it returns the same adListener field.
     */
    public static AdEventListener getAdDataForClick(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        AdEventListener mad = loader.adListener;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return mad;
    }

    /**
     * Returns posId for the load callback.
     */
    public static String getPosIdForLoad(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mad;
    }

    /**
     * Returns the adListener that receives onAdShowed.
     */
    public static AdEventListener getAdDataForShow(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        AdEventListener mad = loader.adListener;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return mad;
    }

    /**
     * Calls onAdFailed without a null check, so on this path adListener must be non-null when the
     * SDK reports an error, or a NullPointerException follows.
     */
    public static void handleLoadError(KsDrawAdLoader loader, String msg) {
        long j = System.currentTimeMillis();
        loader.adListener.onAdFailed(msg);
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * Serves as the null check on the show path; it returns the same adListener field.
     */
    public static AdEventListener getAdDataForImpression(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        AdEventListener mad = loader.adListener;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        for (int i = 0; i < 10; i++) {
            }
        return mad;
    }

    /**
     * Has the same precondition as handleLoadError: adListener must be non-null. It is used for
     * the empty-result failure.
     */
    public static void notifyLoadFailed(KsDrawAdLoader loader, String errorInfo) {
        long j = System.currentTimeMillis();
        loader.adListener.onAdFailed(errorInfo);
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns posId for the video-start callback.
     */
    public static String getPosIdForPlayStart(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mad;
    }

    /**
     * Returns posId for the video-resume callback.
     */
    public static String getPosIdForResume(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return mad;
    }

    /**
     * Overwrites any earlier ad, so a second successful load replaces drawAd; it returns the ad it
     * stored.
     */
    public static KsDrawAd setDrawAd(KsDrawAdLoader loader, KsDrawAd dAd) {
        long j = System.currentTimeMillis();
        loader.drawAd = dAd;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return dAd;
    }

    /**
     * Returns posId for the click callback.
     */
    public static String getPosIdForClick(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mad;
    }

    /**
     * Returns posId for the video-pause callback.
     */
    public static String getPosIdForPause(KsDrawAdLoader loader) {
        long j = System.currentTimeMillis();
        String mad = loader.posId;
        j = System.currentTimeMillis() - j;
        if (j > 1717499101630L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mad;
    }


}
