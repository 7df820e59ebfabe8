/*
 * Wraps a template-rendered feed ad from the Baidu mobile ads SDK as a bidding-capable loader. The
 * constructor creates a BaiduNativeManager for the inherited positionId. loadAd sends a request,
 * and the SDK callbacks keep the first response, may derive an eCPM, attach interaction callbacks
 * and call render. A successful render reports onAdLoaded to the shared adListener, while empty
 * lists, no-ad, native failures and render failures first store a message in errorMessage and then
 * report onAdFailed with it. showAd later places the response's view in the container, and the
 * static helpers let the anonymous listeners read and write this instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

/**
 * Loader for one ad position: it holds at most one SDK response at a time, plus the manager that
 * requests it.
 */
public class BaiduExpressAd extends BiddingAdLoader {
    /**
     * Stays null until onNativeLoad receives a non-empty list, and each later successful load
     * replaces it. getAdObject, fetchRawAdObject and showAd all read it, so calling them before a
     * load has succeeded sees null.
     */
    public ExpressResponse expressResponse;
    /**
     * Created once in the constructor and reused for every loadAd call on this instance.
     */
    public final BaiduNativeManager nativeManager;

    public BaiduExpressAd(Context context,
                          AdParams adParams,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener innerAdListener,
                          AdContainer adContainer,
                          String platformPosId) {
        super(context,
                adParams,
                positionConfigItem,
                innerAdListener,
                adContainer,
                platformPosId);
        // Reads the positionId field as it stands after the superclass constructor has run, so the
        // manager is bound to that id for the life of this object.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Returns the stored SDK response itself, or null if no load has delivered a response yet.
     */
    @Override
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        ExpressResponse response = expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return response;
    }

    // Reads an internal field of the SDK response by reflection
    @Override
    public Object fetchRawAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The field name is obtained from LabelDecoder and looked up on the response's class. Any
        // failure in the reflective lookup, including a lookup made before a response is stored,
        // propagates to the caller because the method declares Throwable.
        Object rawAd = ReflectUtils.reflect(expressResponse)
                .field(LabelDecoder.getLabel("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rawAd;
    }

    /**
     * Adds no rule of its own: the answer comes entirely from the superclass.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        boolean supported = super.isBiddingSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return supported;
    }

    /**
     * Reports the feed source type whatever the response's style is.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return type;
    }

    @Override
    public void loadAd() {
        long loadStartTime = System.currentTimeMillis();
        // Parameters come from the inherited builder, so whatever the superclass puts in it
        // applies to every request from this loader.
        RequestParameters requestParameters = buildRequestParameters()
                .build();

        // The outcome of the request comes back only through the callbacks below, not as a return
        // value, so loadAd finishes without knowing whether an ad exists.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long startTime = System.currentTimeMillis();
                getAdLabel(BaiduExpressAd.this);
                LabelDecoder.getLabel("");
                // A null list and an empty list are both failures. The message is stored before
                // releaseOnVideoFail runs because that helper reports whatever errorMessage holds.
                // The return then keeps render and listener setup from running with no response.
                if (list == null || list.size() == 0) {
                    setEmptyListMessage(BaiduExpressAd.this, LabelDecoder.getLabel(""));
                    releaseOnVideoFail(BaiduExpressAd.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499103276L) {
                        System.out.println(elapsed + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
                // Only index 0 is kept. With three responses, the first is stored and the other
                // two are dropped.
                setExpressResponse(BaiduExpressAd.this, list.get(0));
                // When the inherited isBidLost check is true, the response's eCPM level is passed
                // to the inherited setPrice and the result is stored through setEcpm. Otherwise
                // the eCPM already held by the superclass is left as it is.
                if (isBidLost()) {
                    BaiduExpressAd ad = BaiduExpressAd.this;
                    double ecpm = ad.setPrice(getExpressResponse(ad).getECPMLevel());
                    setEcpm(BaiduExpressAd.this, ecpm);
                }
                // The interaction listener is attached before render() is called, so that the
                // render-success or render-fail outcome reaches these callbacks.
                getExpressResponse(BaiduExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        long startTime = System.currentTimeMillis();
                        getAdClickTag(BaiduExpressAd.this);
                        LabelDecoder.getLabel("");
                        // getClickListener and getClickAdListener both return the same adListener
                        // field, so this check guards the call that follows. With no listener set,
                        // the click is dropped.
                        if (getClickListener(BaiduExpressAd.this) != null) {
                            getClickAdListener(BaiduExpressAd.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1717499103276L) {
                            System.out.println(elapsed + "ms)");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        long startTime = System.currentTimeMillis();
                        getAdExposedTag(BaiduExpressAd.this);
                        LabelDecoder.getLabel("");
                        // Same guard as the click path: both helpers read adListener, so a missing
                        // listener means the exposure is not reported.
                        if (getExposeListener(BaiduExpressAd.this) != null) {
                            getExposeAdListener(BaiduExpressAd.this).onAdExposed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1717499103276L) {
                            System.out.println(elapsed + "ms)");
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        getRenderSuccessTag(BaiduExpressAd.this);
                        String label = LabelDecoder.getLabel("")
                                + width + LabelDecoder.getLabel("") + height;
                        // Success is reported here rather than in onNativeLoad, so onAdLoaded
                        // means the template view has been rendered, not only that a response
                        // arrived. The width and height only feed a local string.
                        if (getLoadListener(BaiduExpressAd.this) != null) {
                            getLoadedAdListener(BaiduExpressAd.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1717499103276L) {
                            System.out.println(elapsed + "ms)");
                        }
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onAdRenderFail(View view, String reason, int code) {
                        long startTime = System.currentTimeMillis();
                        // The message is the code, a label from LabelDecoder and the reason,
                        // joined in that order. For example, code 5 and reason "bad" give "5", the
                        // label, then "bad".
                        String failMessage = code + LabelDecoder.getLabel("") + reason;
                        getRenderFailTag(BaiduExpressAd.this);
                        String logMessage = LabelDecoder.getLabel("")
                                + failMessage;
                        // Store first, then release: releaseOnRenderFail reports errorMessage, so
                        // swapping these two lines would report the previous message.
                        setRenderFailMessage(BaiduExpressAd.this, failMessage);
                        releaseOnRenderFail(BaiduExpressAd.this);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1717499103276L) {
                            System.out.println(elapsed + "ms)");
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long startTime = System.currentTimeMillis();
                        getUnionClickTag(BaiduExpressAd.this);
                        LabelDecoder.getLabel("");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1717499103276L) {
                            System.out.println(elapsed + "ms)");
                        }
                        for (int i = 0; i < 10; i++) {}
                    }
                });
                // Rendering is started only after a response is stored and its listener is
                // attached. From this point the outcome arrives through onAdRenderSuccess or
                // onAdRenderFail.
                getExpressResponse(BaiduExpressAd.this).render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103276L) {
                    System.out.println(elapsed + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                String errorMessage = errorCode + LabelDecoder.getLabel("") + message;
                getNoAdTag(BaiduExpressAd.this);
                String logMessage = LabelDecoder.getLabel("") + errorMessage;
                setNoAdMessage(BaiduExpressAd.this, errorMessage);
                releaseOnNoAd(BaiduExpressAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103276L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                getLpClosedTag(BaiduExpressAd.this);
                LabelDecoder.getLabel("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103276L) {
                    System.out.println(elapsed + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeFail(int code, String reason) {
                long startTime = System.currentTimeMillis();
                String failMessage = code + LabelDecoder.getLabel("") + reason;
                getNativeFailTag(BaiduExpressAd.this);
                String logMessage = LabelDecoder.getLabel("")
                        + failMessage;
                setNativeFailMessage(BaiduExpressAd.this, failMessage);
                releaseAd(BaiduExpressAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103276L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                getVideoDownloadFailedTag(BaiduExpressAd.this);
                LabelDecoder.getLabel("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103276L) {
                    System.out.println(elapsed + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                getVideoDownloadSuccessTag(BaiduExpressAd.this);
                LabelDecoder.getLabel("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103276L) {
                    System.out.println(elapsed + "ms)");
                }
                for (int i = 0; i < 10; i++) {}
            }
        });
        long loadElapsed = System.currentTimeMillis() - loadStartTime;
        if (loadElapsed > 1717499103277L) {
            System.out.println(loadElapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void showAd(final Activity requestActivity) {
        long startTime = System.currentTimeMillis();
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressAdView = expressResponse.getExpressAdView();
            if (adContainer.getContainerView() != null && expressAdView != null) {
                // Style type 41 is shown at three quarters of the screen width
                ViewGroup.LayoutParams layoutParams = expressResponse.getStyleType() == 41 ?
                        new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT) :
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The activity is bound before the view is attached, so interactions with the
                // shown ad are tied to the activity that asked for it.
                expressResponse.bindInteractionActivity(requestActivity);
                // The view is added to whatever container view the ad container holds at show
                // time, not the one present at load time.
                adContainer.getContainerView().addView(expressAdView, layoutParams);
            } else {
                notifyLoadError(-100, LabelDecoder.getLabel(""));
            }
        } else {
            notifyLoadError(-100, LabelDecoder.getLabel(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns this instance's positionId. Its only caller, onNoAd, ignores the result.
     */
    public static String getNoAdTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return tag;
    }

    /**
     * Returns adListener, which may be null. Only the render-success path uses it, as a null check
     * before notifying.
     */
    public static AdEventListener getLoadListener(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Reports onAdFailed with the current errorMessage. Unlike the load, click and expose paths,
     * adListener is used without a null check, so it must be set before onNativeFail fires.
     */
    public static void releaseAd(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        ad.adListener.onAdFailed(ad.errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Overwrites errorMessage. The matching release call must run after this, because it reads the
     * field.
     */
    public static void setEmptyListMessage(BaiduExpressAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.errorMessage = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns positionId. Its caller, onVideoDownloadFailed, ignores the result.
     */
    public static String getVideoDownloadFailedTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    /**
     * Overwrites errorMessage with the render failure text that releaseOnRenderFail reports next.
     */
    public static void setRenderFailMessage(BaiduExpressAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.errorMessage = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns positionId, read at the top of onNativeLoad, where the result is not used.
     */
    public static String getAdLabel(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    /**
     * Returns positionId for the click callback, which ignores it.
     */
    public static String getAdClickTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    /**
     * Stores the native-failure text. releaseAd reads it right after in onNativeFail.
     */
    public static void setNativeFailMessage(BaiduExpressAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.errorMessage = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same body as the other release helpers: adListener.onAdFailed(errorMessage), with adListener
     * assumed non-null.
     */
    public static void releaseOnRenderFail(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        ad.adListener.onAdFailed(ad.errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns adListener. It is called only after getExposeListener has shown it to be non-null.
     */
    public static AdEventListener getExposeAdListener(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Returns adListener, possibly null. The click callback uses it only as the guard before
     * getClickAdListener.
     */
    public static AdEventListener getClickListener(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Returns positionId for onLpClosed, which ignores it.
     */
    public static String getLpClosedTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return tag;
    }

    /**
     * Stores the no-ad text that releaseOnNoAd reports immediately after.
     */
    public static void setNoAdMessage(BaiduExpressAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.errorMessage = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns positionId for the render-fail callback, which ignores it.
     */
    public static String getRenderFailTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    /**
     * The static overload takes the ad as its first parameter, so the one-argument call on ad
     * resolves to the inherited instance setEcpm. The double from setPrice is boxed on the way in.
     */
    public static void setEcpm(BaiduExpressAd ad, Double ecpm) {
        long startTime = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns positionId. This is the only thing the union-click callback does.
     */
    public static String getUnionClickTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    /**
     * Returns positionId for onVideoDownloadSuccess, which ignores it.
     */
    public static String getVideoDownloadSuccessTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    /**
     * Returns adListener, possibly null. The exposure callback uses it as the guard before
     * getExposeAdListener.
     */
    public static AdEventListener getExposeListener(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Reports onAdFailed with errorMessage. It is used for the empty-list case in onNativeLoad,
     * after setEmptyListMessage has filled the field.
     */
    public static void releaseOnVideoFail(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        ad.adListener.onAdFailed(ad.errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Replaces the stored response and returns the same object. The caller in onNativeLoad ignores
     * the return value.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAd ad, ExpressResponse response) {
        long startTime = System.currentTimeMillis();
        ad.expressResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return response;
    }

    /**
     * Returns adListener. It is called only after getClickListener has shown it to be non-null.
     */
    public static AdEventListener getClickAdListener(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    /**
     * Returns adListener, called only after getLoadListener has shown it to be non-null, so
     * onAdLoaded is not invoked on null.
     */
    public static AdEventListener getLoadedAdListener(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * Returns the stored response. Within onNativeLoad it is non-null, because setExpressResponse
     * stored list.get(0) just before each of these reads.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        ExpressResponse response = ad.expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return response;
    }

    /**
     * Returns positionId for the exposure callback, which ignores it.
     */
    public static String getAdExposedTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    /**
     * Returns positionId for the render-success callback, which ignores it.
     */
    public static String getRenderSuccessTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    /**
     * Returns positionId for onNativeFail, which ignores it.
     */
    public static String getNativeFailTag(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        String tag = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    /**
     * Reports onAdFailed with the message setNoAdMessage just stored, and, like the other release
     * helpers, requires adListener to be set.
     */
    public static void releaseOnNoAd(BaiduExpressAd ad) {
        long startTime = System.currentTimeMillis();
        ad.adListener.onAdFailed(ad.errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103277L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
