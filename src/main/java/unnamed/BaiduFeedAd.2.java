package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd extends BiddingAdLoader {

    public BaiduNativeManager nativeManager;
    public NativeResponse nativeResponse;



    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        boolean supported = super.isBiddingSupported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return supported;
    }

    public BaiduFeedAd(Context context, AdParams adParam, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener1, AdContainer adContainer, String appId) {
        super(context, adParam, positionConfigItem, adEventListener1, adContainer, appId);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }

    @Override
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        NativeResponse response = nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return response;
    }

    @Override
    public Object fetchRawAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object rawAd = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return rawAd;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (null != adContainer2) {
            if (adContainer2 instanceof FeedAdRenderer) {
                ((FeedAdRenderer) adContainer2).render(activity);
            }
            adContainer2.addCountdown(new AdCountdownTask(adEventListener, null) {
                @Override
                public void onCountdownFinish() {
                    long startTime = System.currentTimeMillis();
                    super.onCountdownFinish();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499103279L) {
                        System.out.println(elapsed + "ms)");
                    }
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }
            });
        }
        startCountdown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        ViewGroup container = null;
        int width = 0;
        if (null != adContainer && null != (container = adContainer.getContainerView())) {
            width = container.getWidth();
        }
        if (width > 0) {
            builder.setWidth(width);
        }

        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                logLpClosed(BaiduFeedAd.this);
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103279L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                message = errorCode + StringDecoder.decode("") + message;
                logNativeFail(BaiduFeedAd.this);
                String logMessage = StringDecoder.decode("") + message;
                setErrorMessageOnFail(BaiduFeedAd.this, message);
                releaseOnNativeFail(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103279L) {
                    System.out.println(elapsed + "ms)");
                }
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                logNativeLoaded(BaiduFeedAd.this);
                StringDecoder.decode("");
                int i = 0;
                if (null != list && list.size() != 0) {
                    setNativeResponse(BaiduFeedAd.this, list.get(0));
                    if (isBidLost()) {
                        double levelPrice = setPrice(getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        reportPriceOnLoad(BaiduFeedAd.this, levelPrice);
                    }

                    if (getNativeResponse(BaiduFeedAd.this).getStyleType() == 37) {
                        logVideoStyle(BaiduFeedAd.this);
                        StringDecoder.decode("");
                        setFeedAdRenderer(BaiduFeedAd.this, new FeedAdRenderer(getContext(BaiduFeedAd.this), getNativeResponse(BaiduFeedAd.this), getListenerForRenderer(BaiduFeedAd.this)));
                        ((XAdNativeResponse) getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                    } else {
                        logStandardLoad(BaiduFeedAd.this);
                        StringDecoder.decode("");
                        setNativeAdContainer(BaiduFeedAd.this, new NativeAdContainer(getNativeResponse(BaiduFeedAd.this), getListenerForNative(BaiduFeedAd.this)));
                    }
                    if (null != getListenerForCheck(BaiduFeedAd.this)) {
                        getListenerForLoaded(BaiduFeedAd.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499103279L) {
                        System.out.println(elapsed + "ms)");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                setErrorMessageOnEmpty(BaiduFeedAd.this, StringDecoder.decode(""));
                releaseOnEmpty(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103279L) {
                    System.out.println(elapsed + "ms)");
                }
                for (; i < 10; i++) {
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                message = errorCode + StringDecoder.decode("") + message;
                logNoAd(BaiduFeedAd.this);
                String logMessage = StringDecoder.decode("") + message;
                setErrorMessageOnNoAd(BaiduFeedAd.this, message);
                releaseOnNoAd(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103279L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }



            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                logVideoDownloadFailed(BaiduFeedAd.this);
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103279L) {
                    System.out.println(elapsed + "ms)");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                logVideoDownloadSuccess(BaiduFeedAd.this);
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103279L) {
                    System.out.println(elapsed + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdEventListener getListenerForNative(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    public static AdEventListener getListenerForRenderer(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static AdEventListener getListenerForCheck(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static AdEventListener getListenerForLoaded(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return context;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return nativeResponse;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return response;
    }

    public static String logStandardLoad(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return message;
    }

    public static void setErrorMessageOnNoAd(BaiduFeedAd baiduFeedAd, String data) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setErrorMessage(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void releaseOnNoAd(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setErrorMessageOnEmpty(BaiduFeedAd baiduFeedAd, String data) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setErrorMessage(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void releaseOnEmpty(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static String logVideoStyle(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return message;
    }

    public static void reportPriceOnLoad(BaiduFeedAd baiduFeedAd, Double levelPrice) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.reportPrice(levelPrice);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public static String logLpClosed(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return message;
    }

    public static void setErrorMessageOnFail(BaiduFeedAd baiduFeedAd, String data) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setErrorMessage(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public static void releaseOnNativeFail(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String logNativeFail(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return message;
    }

    public static String logVideoDownloadSuccess(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return message;
    }

    public static String logVideoDownloadFailed(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return message;
    }

    public static String logNoAd(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return message;
    }

    public static String logNativeLoaded(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String message = baiduFeedAd.errorMessage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return message;
    }

    public static AdContainer2 setFeedAdRenderer(BaiduFeedAd baiduFeedAd, AdContainer2 adContainer2) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.adContainer2 = adContainer2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adContainer2;
    }

    public static AdContainer2 setNativeAdContainer(BaiduFeedAd baiduFeedAd, AdContainer2 adContainer2) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.adContainer2 = adContainer2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103279L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adContainer2;
    }
}
