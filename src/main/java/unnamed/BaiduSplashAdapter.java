/*
 * Adapts a splash ad from the Baidu mobile ads SDK to the shared BiddingAdLoader contract. loadAd
 * builds the request parameters, creates the SplashAd with a listener and starts loading; the
 * SDK's callbacks then report load, failure, show, click, skip and close to the shared adListener
 * through the static helpers at the bottom of the class. showAd draws the cached ad into the
 * container view, and destroy releases it. The splashAd field is the state they share, so loadAd
 * has to run before showAd, getAdObject or fetchRawAdObject return anything useful.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * Keeps no state of its own apart from splashAd; context, positionId, adContainer, adListener and
 * errorMessage are inherited and set through the super constructor.
 */
public class BaiduSplashAdapter extends BiddingAdLoader {

    /**
     * Holds null until loadAd assigns it, and loadAd replaces it on every call. showAd and the
     * cache-success callback use it without a null check, while destroy does check it.
     */
    public SplashAd splashAd;

    /**
     * Passes every argument straight to BiddingAdLoader and starts no SDK work; loading only
     * begins when loadAd is called.
     */
    public BaiduSplashAdapter(Context context,
                              AdParams slotConfig,
                              PositionConfigBean.PositionConfigItem prInfo,
                              AdEventListener loadListener,
                              AdContainer adContainer,
                              String currentRequestId) {
        super(context, slotConfig, prInfo, loadListener, adContainer, currentRequestId);
    }

    /**
     * Returns the current SplashAd as a plain Object, which is null if loadAd has not run yet.
     */
    @Override
    public Object getAdObject() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAd adObject = splashAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adObject;
    }

    /**
     * Reports this loader as the SPLASH source type whatever the request or SDK state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adSourceType;
    }

    /**
     * Reaches two levels into the SDK object by reflection and returns the inner value. The method
     * declares Throwable, so a failed lookup goes to the caller and is not caught here.
     */
    @Override
    public Object fetchRawAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of a field of the SDK splash object via reflection
        Object obj = splashAd;
        // The name of the outer field comes from StringDecoder, so changing the decoded string
        // changes which field is read.
        String fieldName = StringDecoder.decode("");
        ReflectUtils objectReflect = ReflectUtils.reflect(obj);
        ReflectUtils fieldReflect = objectReflect.field(fieldName);
        // The value read here is wrapped again below, so the second lookup runs on this object and
        // not on splashAd.
        Object fieldValue = fieldReflect.get();

        String fieldName2 = StringDecoder.decode("");
        ReflectUtils objectReflect2 = ReflectUtils.reflect(fieldValue);
        ReflectUtils nestedFieldReflect = objectReflect2.field(fieldName2);
        // This inner value is the result; no type check is made, and callers get whatever the
        // field holds.
        Object rawAdObject = nestedFieldReflect.get();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rawAdObject;
    }

    /**
     * Adds nothing of its own; bidding support is whatever the base class reports.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean biddingSupported = super.isBiddingSupported();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return biddingSupported;
    }

    /**
     * Builds the request, creates a new SplashAd bound to the application context and starts the
     * SDK load. Results come back later through the listener, not through a return value.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Starts from the base class's builder, so any shared parameters it sets are kept and only
        // extended below.
        RequestParameters.Builder buildRequestParameters = buildRequestParameters();
        // Screen size comes from the resource configuration in dp. On a 411×891 dp screen, for
        // example, the request asks for height 891 and width 411.
        int i = context.getResources().getConfiguration().screenHeightDp;
        RequestParameters.Builder builderSetHeight = buildRequestParameters.setHeight(i);
        int i2 = context.getResources().getConfiguration().screenWidthDp;
        // Three extras are added in all, here and on the next lines, each with a key and value
        // from StringDecoder; their order follows the builder calls.
        RequestParameters.Builder builderAddExtra = builderSetHeight.setWidth(i2).addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        String extraKey = StringDecoder.decode("");
        String extraValue = StringDecoder.decode("");
        RequestParameters.Builder builderAdEventListener = builderAddExtra.addExtra(extraKey, extraValue).addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        // The inherited positionId selects the ad slot the SDK is asked to fill.
        String str = positionId;
        RequestParameters requestParametersBuild = builderAdEventListener.build();
        // The application context is used in place of the Activity-level context field, and the
        // field is set before load() so the callbacks can read it back through getSplashAd.
        this.splashAd = new SplashAd(this.context.getApplicationContext(), str, requestParametersBuild, new SplashInteractionListener() {
            // Called when the SDK presents the ad; it forwards onAdShowed to adListener if one is
            // set.
            @Override
            public void onAdPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                // Reads positionId and throws the result away, so nothing is sent from this call.
                BaiduSplashAdapter.notifyPresent(BaiduSplashAdapter.this);
                StringDecoder.decode("");
                // Both getters return the same adListener field, so this null check guards the
                // call on the next line.
                if (BaiduSplashAdapter.getPresentListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getPresentAdListener(BaiduSplashAdapter.this).onAdShowed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdExposed() {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduSplashAdapter.notifyExposed(BaiduSplashAdapter.this);
                StringDecoder.decode("");
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                for (int i3 = 0; i3 < 10; i3++) {
                }
            }

            @Override
            public void onAdSkip() {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduSplashAdapter.notifySkip(BaiduSplashAdapter.this);
                StringDecoder.decode("");
                // The checked getter and the calling getter both read adListener, so a null
                // listener skips the forward.
                if (BaiduSplashAdapter.getSkipVideoListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getSkipListener(BaiduSplashAdapter.this).onSkippedVideo();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduSplashAdapter.getSlotId(BaiduSplashAdapter.this);
                StringDecoder.decode("");
                if (BaiduSplashAdapter.getClickAdListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getClickListener(BaiduSplashAdapter.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduSplashAdapter.notifyDismissed(BaiduSplashAdapter.this);
                StringDecoder.decode("");
                if (BaiduSplashAdapter.getDismissListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getCloseListener(BaiduSplashAdapter.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduSplashAdapter.notifyFailed(BaiduSplashAdapter.this);
                String prefix = StringDecoder.decode("");
                String str2 = prefix + reason;
                // This has to come before the next line, because notifyCacheFailed reads
                // errorMessage rather than taking the reason as an argument.
                BaiduSplashAdapter.setFailedMessage(BaiduSplashAdapter.this, reason);
                // No null check is made on adListener here, unlike the show, click, skip and
                // dismiss paths.
                BaiduSplashAdapter.notifyCacheFailed(BaiduSplashAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                for (int i3 = 0; i3 < 10; i3++) {
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduSplashAdapter.notifyLoaded(BaiduSplashAdapter.this);
                StringDecoder.decode("");
                // The price step runs only when isBidLost() returns true; otherwise no eCPM is set
                // from this callback.
                if (BaiduSplashAdapter.this.isBidLost()) {
                    SplashAd splashAd = BaiduSplashAdapter.getSplashAd(BaiduSplashAdapter.this);
                    BaiduSplashAdapter baiduSplashAdapter = BaiduSplashAdapter.this;
                    // The SDK's eCPM level goes through setPrice, and the double it returns is
                    // boxed to Double for reportEcpm, which stores it with setEcpm.
                    double price = baiduSplashAdapter.setPrice(splashAd.getECPMLevel());
                    BaiduSplashAdapter.reportEcpm(BaiduSplashAdapter.this, price);
                }
                // As in the other callbacks, a null adListener means onAdLoaded is not sent.
                if (BaiduSplashAdapter.getLoadListener(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getExposeListener(BaiduSplashAdapter.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // 素材缓存失败：按加载失败上报，链路转下一个广告源
                BaiduSplashAdapter.setFailedMessage(BaiduSplashAdapter.this, "onAdCacheFailed");
                // The listener receives the message stored just before, so swapping these two
                // lines would send a stale or null message.
                BaiduSplashAdapter.notifyCacheFailed(BaiduSplashAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduSplashAdapter.notifyLpClosed(BaiduSplashAdapter.this);
                StringDecoder.decode("");
                long currentTimeMillis2 = System.currentTimeMillis();
                long j = currentTimeMillis2 - currentTimeMillis;
                if (j > 1717499103270L) {
                    System.out.println(j + "ms)");
                }
                for (int i3 = 0; i3 < 10; i3++) {
                }
            }
        });
        // Starts the asynchronous load; loadAd returns right away, and the outcome comes through
        // the callbacks above.
        splashAd.load();
        long currentTimeMillis3 = System.currentTimeMillis();
        long j = currentTimeMillis3 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Shows the loaded ad inside the container view. It assumes loadAd has already set splashAd,
     * since no null check is made on it here.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a container view, the ad cannot be attached.
        if (adContainer.getContainerView() == null) {
            String message = StringDecoder.decode("");
            // On that path the message is only stored; adListener is not told, and showAd simply
            // returns.
            errorMessage = message;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1717499103271L) {
                System.out.println(j + "ms)");
            }
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        // The SDK draws the ad into the container view; show, click and close events then come
        // back through the listener set in loadAd.
        splashAd.show(adContainer.getContainerView());
        long currentTimeMillis3 = System.currentTimeMillis();
        long j = currentTimeMillis3 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Tears down the base loader first and then the SDK ad. The null check lets destroy run safely
     * even when loadAd was never called.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        SplashAd splashAd = this.splashAd;
        if (splashAd != null) {
            splashAd.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns adListener, the same field that every listener getter in this class returns; the
     * click callback uses it after a null check.
     */
    public static AdEventListener getClickAdListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener;
    }

    /**
     * Gives the anonymous listener the current splashAd, which is read at callback time, so it
     * reflects the most recent loadAd.
     */
    public static SplashAd getSplashAd(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAd splashAd = baiduSplashAdapter.splashAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return splashAd;
    }

    /**
     * Overwrites errorMessage with the given string, null included; notifyCacheFailed later reads
     * this field.
     */
    public static void setFailedMessage(BaiduSplashAdapter baiduSplashAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduSplashAdapter.errorMessage = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns adListener; the present callback calls onAdShowed on it.
     */
    public static AdEventListener getPresentAdListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener;
    }

    /**
     * Sends the stored errorMessage to adListener.onAdFailed. It is the only helper in this group
     * that calls the listener, and it throws NullPointerException if adListener is null.
     */
    public static void notifyCacheFailed(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduSplashAdapter.adListener.onAdFailed(baiduSplashAdapter.errorMessage);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns positionId and changes nothing; the exposure callback drops the value.
     */
    public static String notifyExposed(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    /**
     * Returns adListener for the dismiss callback, which calls onAdClosed on it.
     */
    public static AdEventListener getCloseListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adEventListener;
    }

    /**
     * Returns positionId without side effects; the skip callback discards it.
     */
    public static String notifySkip(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    /**
     * Returns positionId without side effects; the dismiss callback discards it.
     */
    public static String notifyDismissed(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return str;
    }

    /**
     * Returns positionId without side effects. The failure callback discards it, and the failure
     * itself is reported through notifyCacheFailed.
     */
    public static String notifyFailed(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    /**
     * Returns adListener; the dismiss callback uses it only as a null check.
     */
    public static AdEventListener getDismissListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return adEventListener;
    }

    /**
     * Returns adListener; the skip callback uses it only as a null check.
     */
    public static AdEventListener getSkipVideoListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adEventListener;
    }

    /**
     * Returns adListener; the present callback uses it only as a null check.
     */
    public static AdEventListener getPresentListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adEventListener;
    }

    /**
     * Returns adListener; the cache-success callback calls onAdLoaded on it.
     */
    public static AdEventListener getExposeListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener;
    }

    /**
     * Returns adListener; the cache-success callback uses it only as a null check.
     */
    public static AdEventListener getLoadListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener;
    }

    /**
     * Returns positionId without side effects; the click callback discards it.
     */
    public static String getSlotId(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    /**
     * Returns adListener; the skip callback calls onSkippedVideo on it.
     */
    public static AdEventListener getSkipListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adEventListener;
    }

    /**
     * Returns positionId without side effects; the present callback discards it.
     */
    public static String notifyPresent(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    /**
     * Returns positionId without side effects; the landing-page-closed callback discards it.
     */
    public static String notifyLpClosed(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    /**
     * Returns adListener; the click callback calls onAdClicked on it.
     */
    public static AdEventListener getClickListener(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduSplashAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adEventListener;
    }

    /**
     * Stores the price from setPrice through the inherited setEcpm; it is called only from the
     * lost-bid branch of onAdCacheSuccess.
     */
    public static void reportEcpm(BaiduSplashAdapter baiduSplashAdapter, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduSplashAdapter.setEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns positionId without side effects. The cache-success callback discards it, and the
     * load is reported through onAdLoaded instead.
     */
    public static String notifyLoaded(BaiduSplashAdapter baiduSplashAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduSplashAdapter.positionId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1717499103271L) {
            System.out.println(j + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }
}
