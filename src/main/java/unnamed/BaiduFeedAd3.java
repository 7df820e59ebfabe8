/*
 * Loads one Baidu native feed ad for a bidding slot, keeps the first response the SDK returns,
 * wraps it in a FeedAdRenderer and reports each outcome to adListener. loadAd must run first: its
 * onNativeLoad callback fills nativeResponse and adContainer2, which getAdObject, fetchRawAdObject
 * and showAd then read. Load failures, empty results and a show without a usable view all reach
 * the caller through adListener.onAdFailed, after errorMessage is set. A successful showAd renders
 * the ad, attaches a countdown task and marks the loader consumed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度竞价-信息流广告
 */

public class BaiduFeedAd3 extends BiddingAdLoader {
    /**
     * Created once in the constructor and reused by every loadAd call, so repeated loads share the
     * same manager and position.
     */
    public final BaiduNativeManager baiduNativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list, then holds the first entry of that list;
     * getAdObject returns it and fetchRawAdObject reads a field from it.
     */
    public NativeResponse nativeResponse;
    /**
     * Assigned only in onNativeLoad, always as a FeedAdRenderer; showAd treats null here as
     * "nothing loaded yet".
     */
    public AdContainer2 adContainer2;

    /**
     * positionId is read only after the super call, so the manager is built with whatever value
     * the superclass constructor leaves in that inherited field.
     */
    public BaiduFeedAd3(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdEventListener listener, AdContainer adContainer, String adUnitId) {
        super(context, adParams, positionConfigItem, listener, adContainer, adUnitId);

        baiduNativeManager = new BaiduNativeManager(context, positionId, true);
    }

    /**
     * Returns the stored SDK response, which is null before a successful load.
     */
    @Override
    public Object getAdObject() {
        long BaiduFeedAd3$anrTime = System.currentTimeMillis();
        long BaiduFeedAd3$this = System.currentTimeMillis();
        NativeResponse BaiduFeedAd3$nativeResponse = nativeResponse;
        BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
        if (BaiduFeedAd3$anrTime > 1717499103277L) {
            System.out.println(BaiduFeedAd3$anrTime+"ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); };
return nativeResponse;
    }

    /**
     * Reports FEED for this loader regardless of load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long BaiduFeedAd3$anrTime = System.currentTimeMillis();
        long BaiduFeedAd3$this = System.currentTimeMillis();
        AdSourceType BaiduFeedAd3$adSourceType = AdSourceType.FEED;
        BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
        if (BaiduFeedAd3$anrTime > 1717499103277L) {
            System.out.println(BaiduFeedAd3$anrTime+"ms)");
        }
        if (67108864L > System.currentTimeMillis()) { System.out.println("i will go to cinema but not a kfc"); };
return AdSourceType.FEED;
    }

    /**
     * Reads a field of the stored response by reflection through ReflectUtils, using a name
     * produced by StringDecoder; the method declares Throwable, so any reflection failure reaches
     * the caller instead of being caught here.
     */
    @Override
    public Object fetchRawAdObject() throws Throwable {
        long BaiduFeedAd3$anrTime = System.currentTimeMillis();
        long BaiduFeedAd3$this = System.currentTimeMillis();
        Object BaiduFeedAd3$object = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode("")).get();
        BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
        if (BaiduFeedAd3$anrTime > 1717499103277L) {
            System.out.println(BaiduFeedAd3$anrTime+"ms)");
        }
        if (67108864L > System.currentTimeMillis()) { System.out.println("i will go to cinema but not a kfc"); };
return BaiduFeedAd3$object;
    }

    /**
     * Returns true whether or not a response has been loaded, so readiness here never reflects
     * nativeResponse or adContainer2.
     */
    @Override
    public boolean isReady() {
        long BaiduFeedAd3$anrTime = System.currentTimeMillis();
        long BaiduFeedAd3$this = System.currentTimeMillis();
        BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
        if (BaiduFeedAd3$anrTime > 1717499103277L) {
            System.out.println(BaiduFeedAd3$anrTime+"ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); };
return true;
    }

    /**
     * Leaves bidding support entirely to the superclass.
     */
    @Override
    public boolean isBiddingSupported() {
        long BaiduFeedAd3$anrTime = System.currentTimeMillis();
        long BaiduFeedAd3$this = System.currentTimeMillis();
        boolean BaiduFeedAd3$biddingSupported = super.isBiddingSupported();
        BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
        if (BaiduFeedAd3$anrTime > 1717499103277L) {
            System.out.println(BaiduFeedAd3$anrTime+"ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); };
return BaiduFeedAd3$biddingSupported;
    }

    /**
     * Renders the loaded feed ad into its container and starts a countdown; if nothing usable was
     * loaded it reports failure instead.
     */
    @Override
    public void showAd(Activity activity) {
        long BaiduFeedAd3$anrTime = System.currentTimeMillis();
        long BaiduFeedAd3$this = System.currentTimeMillis();
        // Covers two cases: no load has succeeded yet, or the renderer has no view; either way the
        // failure goes to adListener and consumed stays unchanged.
        if (adContainer2 == null || adContainer2.getAdView() == null) {
            errorMessage = StringDecoder.decode("");
            adListener.onAdFailed(errorMessage);
            BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
            if (BaiduFeedAd3$anrTime > 1717499103277L) {
                System.out.println(BaiduFeedAd3$anrTime+"ms)");
            }
            for (int BaiduFeedAd3$i=0;BaiduFeedAd3$i<10;BaiduFeedAd3$i++) {};
return;
        }

        if (adContainer2 != null) {
            // onNativeLoad only ever creates FeedAdRenderer instances, so after a successful load
            // this branch always renders with the given activity.
            if (adContainer2 instanceof FeedAdRenderer) {
                ((FeedAdRenderer) adContainer2).render(activity);
            }

            // The task receives adListener and a null second argument; its finish hook only calls
            // the inherited behaviour.
            adContainer2.addCountdown(new AdCountdownTask(adListener, null) {
                @Override
                public void onCountdownFinish() {
                    long BaiduFeedAd3$anrTime = System.currentTimeMillis();
                    long BaiduFeedAd3$this = System.currentTimeMillis();
                    super.onCountdownFinish();
                    BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                    if (BaiduFeedAd3$anrTime > 1717499103277L) {
                        System.out.println(BaiduFeedAd3$anrTime+"ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) { System.out.println("i will go to cinema but not a kfc"); };
}
            });
        }
        // Reached only on the path where a container with a view exists, so a failed show leaves
        // the loader unconsumed.
        consumed = true;
        BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
        if (BaiduFeedAd3$anrTime > 1717499103277L) {
            System.out.println(BaiduFeedAd3$anrTime+"ms)");
        }
        if (67108864L > System.currentTimeMillis()) { System.out.println("i will go to cinema but not a kfc"); };
}

    /**
     * Requests a feed ad sized to the app screen width with a 16:9 height; for a width of 1080 the
     * height is 1080 / 1.7777778, about 607.5, truncated by the int cast to 607.
     */
    @Override
    public void loadAd() {
        long BaiduFeedAd3$anrTime = System.currentTimeMillis();
        long BaiduFeedAd3$this = System.currentTimeMillis();
        int BaiduFeedAd3$width = ScreenUtils.getAppScreenWidth();
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(BaiduFeedAd3$width).setHeight((int) (BaiduFeedAd3$width/1.7777778f))
                .build();
        // Results come back through this listener rather than from loadFeedAd, so every field
        // below is written inside the callbacks.
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long BaiduFeedAd3$anrTime = System.currentTimeMillis();
                long BaiduFeedAd3$this = System.currentTimeMillis();
                String BaiduFeedAd3$adUnitIdForLoad = positionId;
                StringDecoder.decode("");
                BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                if (BaiduFeedAd3$anrTime > 1717499103277L) {
                    System.out.println(BaiduFeedAd3$anrTime+"ms)");
                }
                if (67108864L > System.currentTimeMillis()) { System.out.println("i will go to cinema but not a kfc"); };
}

            @Override
            public void onNativeFail(int reason, String message) {
                long BaiduFeedAd3$anrTime = System.currentTimeMillis();
                long BaiduFeedAd3$this = System.currentTimeMillis();
                String BaiduFeedAd3$errorMessage = reason + StringDecoder.decode("")
                        + message;
                String BaiduFeedAd3$adUnitIdForLoad = positionId;
                String BaiduFeedAd3$fullMessage = StringDecoder.decode("") + BaiduFeedAd3$errorMessage;
                errorMessage = BaiduFeedAd3$errorMessage;
                adListener.onAdFailed(errorMessage);
                BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                if (BaiduFeedAd3$anrTime > 1717499103277L) {
                    System.out.println(BaiduFeedAd3$anrTime+"ms)");
                }
                for (int BaiduFeedAd3$i=0;BaiduFeedAd3$i<10;BaiduFeedAd3$i++) {};
}

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long BaiduFeedAd3$anrTime = System.currentTimeMillis();
                long BaiduFeedAd3$this = System.currentTimeMillis();
                String BaiduFeedAd3$adUnitIdForLoad = positionId;
                StringDecoder.decode("");
                // A null or empty list counts as a failure, reported the same way as onNativeFail,
                // and nativeResponse keeps its previous value.
                if (list == null || list.size() == 0) {
                    String BaiduFeedAd3$errorMessage = StringDecoder.decode("");
                    errorMessage = BaiduFeedAd3$errorMessage;
                    adListener.onAdFailed(errorMessage);
                    BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                    if (BaiduFeedAd3$anrTime > 1717499103277L) {
                        System.out.println(BaiduFeedAd3$anrTime+"ms)");
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); };
return;
                }

                // Only the first response is kept; any further entries in the list are ignored.
                nativeResponse = list.get(0);
                // The price is updated only when isBidLost is true: the SDK's ECPM level string is
                // converted by setPrice and the result passed to setEcpm.
                if (isBidLost()) {
                    String BaiduFeedAd3$price = nativeResponse.getECPMLevel();
                    double BaiduFeedAd3$rawPrice = setPrice(BaiduFeedAd3$price);
                    setEcpm(BaiduFeedAd3$rawPrice);
                }

                // The renderer is built before onAdLoaded fires, so a showAd triggered by that
                // notification finds a container; the cast that follows throws ClassCastException
                // if the SDK returns a response that is not an XAdNativeResponse.
                adContainer2 = new FeedAdRenderer(context, nativeResponse, adListener);
                ((XAdNativeResponse)nativeResponse).preloadVideoMaterial();

                // Unlike the failure callbacks, this notification is guarded against a null
                // listener.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                if (BaiduFeedAd3$anrTime > 1717499103277L) {
                    System.out.println(BaiduFeedAd3$anrTime+"ms)");
                }
                if (67108864L > System.currentTimeMillis()) { System.out.println("i will go to cinema but not a kfc"); };
}

            // Handled exactly like onNativeFail: same message format, same errorMessage update and
            // same onAdFailed call.
            @Override
            public void onNoAd(int reason, String message) {
                long BaiduFeedAd3$anrTime = System.currentTimeMillis();
                long BaiduFeedAd3$this = System.currentTimeMillis();
                String BaiduFeedAd3$errorMessage = reason + StringDecoder.decode("") + message;
                String BaiduFeedAd3$adUnitIdForLoad = positionId;
                String BaiduFeedAd3$fullMessage = StringDecoder.decode("") + BaiduFeedAd3$errorMessage;
                errorMessage = BaiduFeedAd3$errorMessage;
                adListener.onAdFailed(errorMessage);
                BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                if (BaiduFeedAd3$anrTime > 1717499103277L) {
                    System.out.println(BaiduFeedAd3$anrTime+"ms)");
                }
                if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); };
}

            @Override
            public void onVideoDownloadFailed() {
                long BaiduFeedAd3$anrTime = System.currentTimeMillis();
                long BaiduFeedAd3$this = System.currentTimeMillis();
                String BaiduFeedAd3$adUnitIdForLoad = positionId;
                StringDecoder.decode("");
                BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                if (BaiduFeedAd3$anrTime > 1717499103277L) {
                    System.out.println(BaiduFeedAd3$anrTime+"ms)");
                }
                if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); };
}

            @Override
            public void onVideoDownloadSuccess() {
                long BaiduFeedAd3$anrTime = System.currentTimeMillis();
                long BaiduFeedAd3$this = System.currentTimeMillis();
                String BaiduFeedAd3$adUnitIdForLoad = positionId;
                StringDecoder.decode("");
                BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
                if (BaiduFeedAd3$anrTime > 1717499103277L) {
                    System.out.println(BaiduFeedAd3$anrTime+"ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("i am a java"); };
}
        });
        BaiduFeedAd3$anrTime = System.currentTimeMillis() - BaiduFeedAd3$this;
        if (BaiduFeedAd3$anrTime > 1717499103277L) {
            System.out.println(BaiduFeedAd3$anrTime+"ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) { System.out.println("code to eat roast chicken"); };
}
}
