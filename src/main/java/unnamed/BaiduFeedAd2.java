/*
 * Requests native feed ads from the Baidu SDK for one placement and turns the SDK's callbacks into
 * calls on the inherited AdEventListener. loadAd hands an anonymous FeedAdListener to the
 * BaiduNativeManager. On success, the first NativeResponse is kept in nativeResponse, may be
 * priced for bidding, and is wrapped in a FeedAdRenderer stored in adContainer2; showAd later
 * renders that view and attaches a countdown. On failure, a report method first writes the
 * inherited errorMessage field, and a dispatch method then passes that field to onAdFailed, so the
 * two must run in that order. The static helpers are how the anonymous listener reads and writes
 * this loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

/**
 * Loads Baidu feed (native) ads and wraps the first response in a {@link FeedAdView}.
 */
public class BaiduFeedAd2 extends BiddingAdLoader {
    /**
     * Built once in the constructor from the placement id, and reused by every loadAd call for a
     * new request.
     */
    public final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list, then holds the first response.
     * getAdObject, fetchRawAdObject, the pricing step and the renderer all read this field, so
     * they depend on a prior successful load.
     */
    public NativeResponse nativeResponse;
    /**
     * Written only on a successful load. While it is null, showAd skips rendering and the
     * countdown but still marks the loader consumed.
     */
    public AdContainer2 adContainer2;

    public BaiduFeedAd2(Context context, AdParams params, PositionConfigBean.PositionConfigItem item,
                       AdEventListener adEventListener, AdContainer adContainer, String adUnitId) {
        // super runs first, so the positionId read on the next line is whatever the base
        // constructor left in the inherited field after receiving these arguments.
        super(context, params, item, adEventListener, adContainer, adUnitId);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    // Static accessors used by the feed listener below.

    public static NativeResponse responseOf(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Returns null if called before a successful load. onNativeLoad calls it only after
        // storeResponse, so there it always sees the response just stored.
        NativeResponse response = ad.nativeResponse;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return response;
    }

    public static void dispatchNoAdFailure(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Sends whatever errorMessage currently holds, so reportNoAdError must run first. There is
        // no null check on adListener here, unlike the load and close paths, so a listener must be
        // set before the SDK reports no ad.
        ad.adListener.onAdFailed(ad.errorMessage);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdEventListener listenerToNotifyClose(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Returns the listener without checking it. onLpClosed first tests the same field through
        // listenerToCheckOnClose, so this is reached only when it is non-null.
        AdEventListener listener = ad.adListener;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static void reportEmptyError(BaiduFeedAd2 ad, String message) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Only stores the message. Nothing reaches the listener until dispatchEmptyFailure reads
        // it back.
        ad.errorMessage = message;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static Context contextOf(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Supplies the inherited context field, which onNativeLoad passes to the FeedAdRenderer it
        // builds.
        Context context = ad.context;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return context;
    }

    public static void dispatchNativeFailure(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Sends the message that reportNativeFailError just stored. Like the other dispatch
        // helpers, it calls adListener directly and needs it to be non-null.
        ad.adListener.onAdFailed(ad.errorMessage);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String tagForNativeLoad(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        String tag = ad.positionId;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return tag;
    }

    public static AdEventListener listenerToCheckOnClose(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static String tagForNoAd(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        String tag = ad.positionId;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static String tagForNativeFail(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        String tag = ad.positionId;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static AdEventListener listenerForView(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static NativeResponse storeResponse(BaiduFeedAd2 ad, NativeResponse response) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Overwrites any earlier response, so a second successful load on the same loader replaces
        // the first. The same reference is returned, but onNativeLoad ignores it.
        ad.nativeResponse = response;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return response;
    }

    public static void reportNativeFailError(BaiduFeedAd2 ad, String message) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Keeps the code-and-message text built in onNativeFail for dispatchNativeFailure to read.
        ad.errorMessage = message;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String tagForVideoDownloadFailed(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        String tag = ad.positionId;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static AdContainer2 storeAdView(BaiduFeedAd2 ad, AdContainer2 adView) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Replaces any earlier view. showAd reads this field to decide whether there is anything
        // to render.
        ad.adContainer2 = adView;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adView;
    }

    public static void dispatchEmptyFailure(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Reports the fixed empty-result message that reportEmptyError stored just before this
        // call.
        ad.adListener.onAdFailed(ad.errorMessage);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static AdEventListener listenerToNotifyLoad(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Reached only after listenerToCheckOnLoad found the field non-null, so onAdLoaded is
        // never called on a null listener.
        AdEventListener listener = ad.adListener;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static String tagForVideoDownloadSuccess(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        String tag = ad.positionId;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static AdEventListener listenerToCheckOnLoad(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static void reportNoAdError(BaiduFeedAd2 ad, String message) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Stores the code-and-message text from onNoAd. dispatchNoAdFailure reads it on the next
        // call.
        ad.errorMessage = message;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static String tagForLpClosed(BaiduFeedAd2 ad) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        String tag = ad.positionId;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static void reportPrice(BaiduFeedAd2 ad, Double price) {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Forwards the value produced by setPrice to the inherited setEcpm. The primitive double
        // computed in onNativeLoad arrives here autoboxed as a Double.
        ad.setEcpm(price);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103274L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the raw NativeResponse rather than the wrapping view, and returns null before any
     * successful load.
     */
    @Override
    public Object getAdObject() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = this.nativeResponse;
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return response;
    }

    /**
     * Always FEED, whether or not a load has happened.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long uptimeMillisGetAdSrcType;
        uptimeMillisGetAdSrcType = System.currentTimeMillis();
        AdSourceType adSrcType = AdSourceType.FEED;
        uptimeMillisGetAdSrcType = System.currentTimeMillis() - uptimeMillisGetAdSrcType;
        if (uptimeMillisGetAdSrcType > 1717499103273L) {
            System.out.println(uptimeMillisGetAdSrcType + "ms)");
        }
        boolean offsetGetAdSrcType = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (offsetGetAdSrcType) {
            System.out.println("i am a java");
        }
        return adSrcType;
    }

    /**
     * Reads a private field of the loaded response by reflection.
     */
    @Override
    public Object fetchRawAdObject() throws Throwable {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // The field name comes from StringDecoder, and the lookup runs on the stored response, so
        // this method needs a prior successful load. Any exception from the reflective access
        // propagates to the caller, since the method declares throws Throwable.
        Object rawResponse = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode("")).get();
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rawResponse;
    }

    /**
     * Adds nothing of its own; whether bidding is supported is decided entirely by
     * BiddingAdLoader.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        boolean supported = super.isBiddingSupported();
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1717499103273L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return supported;
    }

    @Override
    public void showAd(Activity activity) {
        long now;
        now = System.currentTimeMillis();
        // Reads the field once into a local, so the null check and the instanceof test see the
        // same view.
        AdContainer2 adView = this.adContainer2;
        if (adView != null) {
            // Only a FeedAdRenderer is rendered with the activity. Any other AdContainer2 subtype
            // skips rendering but still gets the countdown.
            if (adView instanceof FeedAdRenderer) {
                ((FeedAdRenderer) adView).render(activity);
            }
            // The countdown task receives the same adListener that load and failure events go to.
            // Its finish handler only defers to AdCountdownTask's own behaviour.
            this.adContainer2.addCountdown(new AdCountdownTask(this.adListener, null) {
                @Override
                public void onCountdownFinish() {
                    long current;
                    current = System.currentTimeMillis();
                    super.onCountdownFinish();
                    current = System.currentTimeMillis() - current;
                    if (current > 1717499103273L) {
                        System.out.println(current + "ms)");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });
        }
        // Set whether or not a view existed, so calling showAd before a successful load still
        // marks this loader as used.
        this.consumed = true;
        now = System.currentTimeMillis() - now;
        if (now > 1717499103273L) {
            System.out.println(now + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void loadAd() {
        long start;
        start = System.currentTimeMillis();
        // Parameters come from the base class builder. The request goes out together with the
        // listener below, and every outcome arrives only through that listener's callbacks, not as
        // a return value.
        RequestParameters requestParameters = buildRequestParameters().build();
        this.nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            // A closed landing page is reported to the listener as an ad close. Nothing is sent if
            // no listener is set.
            @Override
            public void onLpClosed() {
                long currentTimeMillis;
                currentTimeMillis = System.currentTimeMillis();
                BaiduFeedAd2.tagForLpClosed(BaiduFeedAd2.this);
                StringDecoder.decode("");
                if (BaiduFeedAd2.listenerToCheckOnClose(BaiduFeedAd2.this) != null) {
                    BaiduFeedAd2.listenerToNotifyClose(BaiduFeedAd2.this).onAdClosed();
                }
                currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis > 1717499103273L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                for (int i = 0; i < 10; i++) {
                }
            }

            // A load error from the SDK. It goes through the same report-then-dispatch pair as
            // onNoAd, but using its own helpers.
            @Override
            public void onNativeFail(int errorCode, String message) {
                long currentTimeMillis;
                currentTimeMillis = System.currentTimeMillis();
                // The int code is turned into decimal text by string concatenation and joined with
                // the SDK message. For example, code 40 gives text that starts with 40, followed
                // by the decoded string and then the message.
                String errorText = errorCode + StringDecoder.decode("") + message;
                BaiduFeedAd2.tagForNativeFail(BaiduFeedAd2.this);
                String logText = StringDecoder.decode("") + errorText;
                // Order matters here: dispatchNativeFailure reads errorMessage, so swapping these
                // two calls would send the previous error text, or null, to onAdFailed.
                BaiduFeedAd2.reportNativeFailError(BaiduFeedAd2.this, errorText);
                BaiduFeedAd2.dispatchNativeFailure(BaiduFeedAd2.this);
                currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis > 1717499103273L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            // The success callback. It keeps one response, may price it, builds the view, and only
            // then announces the load.
            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                long currentTimeMillis;
                currentTimeMillis = System.currentTimeMillis();
                BaiduFeedAd2.tagForNativeLoad(BaiduFeedAd2.this);
                StringDecoder.decode("");
                // A null list and an empty list both fall through to the failure path after this
                // block. With three responses, only index 0 is kept and the other two are dropped.
                if (ads != null && ads.size() != 0) {
                    BaiduFeedAd2 loader = BaiduFeedAd2.this;
                    BaiduFeedAd2.storeResponse(loader, ads.get(0));
                    // Only when isBidLost is true is the response's ECPM level passed through
                    // setPrice, with the result recorded via setEcpm. Otherwise no price is
                    // recorded during this load.
                    if (BaiduFeedAd2.this.isBidLost()) {
                        BaiduFeedAd2 bidder = BaiduFeedAd2.this;
                        double price = bidder.setPrice(BaiduFeedAd2.responseOf(bidder).getECPMLevel());
                        BaiduFeedAd2.reportPrice(BaiduFeedAd2.this, price);
                    }
                    // The renderer is built from the response stored just above, so this must
                    // follow storeResponse; otherwise responseOf would return an older or null
                    // response.
                    BaiduFeedAd2.storeAdView(BaiduFeedAd2.this,
                            new FeedAdRenderer(BaiduFeedAd2.contextOf(BaiduFeedAd2.this),
                                    BaiduFeedAd2.responseOf(BaiduFeedAd2.this),
                                    BaiduFeedAd2.listenerForView(BaiduFeedAd2.this)));
                    // onAdLoaded fires only after both nativeResponse and adContainer2 are set, so
                    // a showAd call made from inside that callback finds the view ready.
                    if (BaiduFeedAd2.listenerToCheckOnLoad(BaiduFeedAd2.this) != null) {
                        BaiduFeedAd2.listenerToNotifyLoad(BaiduFeedAd2.this).onAdLoaded();
                    }
                    currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis > 1717499103273L) {
                        System.out.println(currentTimeMillis + "ms)");
                    }
                    for (int i = 0; i < 10; i++) {
                    }
                    // Returning here stops a successful load from also reaching the empty-result
                    // failure below.
                    return;
                }
                // The empty-result case has no SDK code, so it uses a fixed message from
                // StringDecoder instead of code-and-message text.
                BaiduFeedAd2.reportEmptyError(BaiduFeedAd2.this, StringDecoder.decode(""));
                BaiduFeedAd2.dispatchEmptyFailure(BaiduFeedAd2.this);
                currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis > 1717499103273L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            // The SDK found no ad to fill the request. The error text is built the same way as in
            // onNativeFail and goes through the NoAd report and dispatch pair, in that order.
            @Override
            public void onNoAd(int errorCode, String message) {
                long currentTimeMillis;
                currentTimeMillis = System.currentTimeMillis();
                String errorText = errorCode + StringDecoder.decode("") + message;
                BaiduFeedAd2.tagForNoAd(BaiduFeedAd2.this);
                String logText = StringDecoder.decode("") + errorText;
                // This must come before dispatchNoAdFailure, which sends whatever errorMessage
                // holds at that moment.
                BaiduFeedAd2.reportNoAdError(BaiduFeedAd2.this, errorText);
                BaiduFeedAd2.dispatchNoAdFailure(BaiduFeedAd2.this);
                currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis > 1717499103273L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            // A failed video download causes no listener call and changes no state; only
            // positionId is read.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis;
                currentTimeMillis = System.currentTimeMillis();
                BaiduFeedAd2.tagForVideoDownloadFailed(BaiduFeedAd2.this);
                StringDecoder.decode("");
                currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis > 1717499103273L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            // A successful video download is handled the same way as a failed one: nothing reaches
            // the listener, and neither nativeResponse nor adContainer2 is touched.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis;
                currentTimeMillis = System.currentTimeMillis();
                BaiduFeedAd2.tagForVideoDownloadSuccess(BaiduFeedAd2.this);
                StringDecoder.decode("");
                currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis > 1717499103273L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        start = System.currentTimeMillis() - start;
        if (start > 1717499103273L) {
            System.out.println(start + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
