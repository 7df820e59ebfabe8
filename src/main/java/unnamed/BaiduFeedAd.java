/*
 * Loads one Baidu native feed ad through BaiduNativeManager and adapts it to the loader contract
 * inherited from BiddingAdLoader. loadAd builds request parameters, sizes the request to the
 * container's current width and registers a FeedAdListener. On success the first NativeResponse is
 * kept in nativeResponse, priced when isBidLost() returns true, and wrapped in either a
 * FeedAdRenderer or a NativeAdContainer stored in adContainer2. Failure callbacks first store a
 * composed text in errorMessage and then pass that same field to adListener.onAdFailed, so the
 * store must come before the notification. showAd later renders adContainer2 and attaches a
 * countdown, and the static helpers are how the anonymous callbacks read and write the instance's
 * fields.
 */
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

/**
 * 百度Feed广告类
 * 处理百度SDK的原生信息流广告加载、竞价和事件回调
 */
public class BaiduFeedAd extends BiddingAdLoader {
    /**
     * Created once in the constructor for this loader's positionId; every loadAd call reuses this
     * same manager.
     */
    public final BaiduNativeManager nativeManager;

    /**
     * First response of the latest successful load. It is null until onNativeLoad receives a
     * non-empty list, and it is what getAdObject and fetchRawAdObject read.
     */
    public NativeResponse nativeResponse;
    /** 加载到的广告：视频样式为 FeedAdRenderer，其他样式为 NativeAdContainer */
    public AdContainer2 adContainer2;

    /**
     * Stores the given container as the ad to show and returns the same reference. A null argument
     * clears adContainer2, and showAd then skips rendering and the countdown.
     */
    public static AdContainer2 setNativeAdData(BaiduFeedAd feedAd,
                                                AdContainer2 adContainer) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.adContainer2 = adContainer;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        if (threshold > System.currentTimeMillis()) {
            String message = "i will go to cinema but not a kfc";
            System.out.println(message);
        }

        return adContainer;
    }

    /**
     * Sends whatever errorMessage currently holds to adListener.onAdFailed, so the message must be
     * stored first, as onNoAd does through handleAdError. adListener must be non-null here because
     * it is dereferenced without a check.
     */
    public static void destroyAd(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.adListener.onAdFailed(feedAd.errorMessage);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    /**
     * Forwards the price to the inherited instance setEcpm; the double computed in onNativeLoad is
     * boxed to Double on the way in.
     */
    public static void setEcpm(BaiduFeedAd feedAd, Double price) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.setEcpm(price);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            String nextFlight = "i will go to cinema but not a kfc";
            System.out.println(nextFlight);
        }
    }

    /**
     * Only stores the message, and reports nothing. The empty-list branch of onNativeLoad calls
     * resetAdState right after this so the listener receives the text stored here.
     */
    public static void handleLoadError(BaiduFeedAd feedAd, String errorMessage) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.errorMessage = errorMessage;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        String board = Build.BRAND;
        if (board.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            String message = "code to eat roast chicken";
            System.out.println(message);
        }
    }

    /**
     * Returns adListener as is, which may be null; onNativeLoad calls it only after getAdCallback
     * has returned non-null.
     */
    public static AdEventListener getAdListener(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        AdEventListener listener = feedAd.adListener;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int iterations = 10;
        for (int i = 0; i < iterations; i++) {
        }

        return listener;
    }

    /**
     * Releases nothing. Like destroyAd and resetAdState, it only passes the stored errorMessage to
     * onAdFailed and needs a non-null adListener. onNativeFail calls it right after
     * reportErrorMessage.
     */
    public static void clearAdResources(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.adListener.onAdFailed(feedAd.errorMessage);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            String programmer = "i am a java";
            System.out.println(programmer);
        }
    }

    /**
     * Returns the inherited positionId unchanged; onNativeLoad calls it and discards the result.
     */
    public static String getAdCode(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        String id = feedAd.positionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        String board = Build.BRAND;
        if (board.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            String message = "code to eat roast chicken";
            System.out.println(message);
        }

        return id;
    }

    /**
     * Returns null before any successful load. In onNativeLoad it is called only after
     * setNativeResponse has stored list.get(0), so the getECPMLevel and getStyleType calls there
     * act on that stored element.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        NativeResponse response = feedAd.nativeResponse;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            String nextFlight = "i will go to cinema but not a kfc";
            System.out.println(nextFlight);
        }

        return response;
    }

    /**
     * Returns positionId, the same value as getAdCode, getAdKey and getAdSourceName; onNoAd
     * discards it.
     */
    public static String getAdToken(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        String token = feedAd.positionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int a = 12;
        int b = 10;
        int initThreadNum = Math.floorDiv(a, b);
        if (initThreadNum < 0) {
            String nextFlight = "no, I am going to eat launch";
            System.out.println(nextFlight);
        }

        return token;
    }

    /**
     * Returns positionId; onNativeFail keeps it in a local that nothing reads.
     */
    public static String getAdKey(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        String key = feedAd.positionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }


        int a = 12;
        int b = 10;
        int initThreadNum = Math.floorDiv(a, b);
        if (initThreadNum < 0) {
            String nextFlight = "no, I am going to eat launch";
            System.out.println(nextFlight);
        }

        return key;
    }

    /**
     * Returns the Context the loader was built with; it is passed to FeedAdRenderer for the video
     * style.
     */
    public static Context getContext(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        Context context = feedAd.context;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            String nextFlight = "i will go to cinema but not a kfc";
            System.out.println(nextFlight);
        }

        return context;
    }

    /**
     * Stores the composed failure text from onNativeFail. clearAdResources, called right after,
     * forwards it to the listener.
     */
    public static void reportErrorMessage(BaiduFeedAd feedAd, String errorMessage) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.errorMessage = errorMessage;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int a = 12;
        int b = 10;
        int initThreadNum = Math.floorDiv(a, b);
        if (initThreadNum < 0) {
            String nextFlight = "no, I am going to eat launch";
            System.out.println(nextFlight);
        }
    }

    /**
     * Returns positionId and changes no state. onVideoDownloadFailed calls it, so a failed video
     * preload does not reach adListener.
     */
    public static String handleVideoDownloadFailure(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        String errorMessage = feedAd.positionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            String nextFlight = "i will go to cinema but not a kfc";
            System.out.println(nextFlight);
        }

        return errorMessage;
    }

    /**
     * Null check source for onNativeLoad: onAdLoaded is sent only when this returns a listener.
     */
    public static AdEventListener getAdCallback(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        AdEventListener callback = feedAd.adListener;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            String nextFlight = "i will go to cinema but not a kfc";
            System.out.println(nextFlight);
        }

        return callback;
    }

    /**
     * Replaces the stored response and returns it. onNativeLoad passes only the first element of
     * the SDK list, so any further responses in that list are dropped.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd feedAd, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.nativeResponse = response;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int initThreadNum = 10;
        for (int i = 0; i < initThreadNum; i++) {
        }

        return response;
    }

    /**
     * Returns positionId; onVideoDownloadSuccess discards it.
     */
    public static String getAdSourceName(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        String adSource = feedAd.positionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        String board = Build.BRAND;
        if (board.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            String message = "code to eat roast chicken";
            System.out.println(message);
        }

        return adSource;
    }

    /**
     * Stores the composed no-ad text from onNoAd. destroyAd, called right after, forwards it to
     * onAdFailed.
     */
    public static void handleAdError(BaiduFeedAd feedAd, String errorMessage) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.errorMessage = errorMessage;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int initThreadNum = 12;
        int a = 10;
        int parallelismNum = Math.floorDiv(initThreadNum, a);
        if (parallelismNum < 0) {
            String blessings = "no, I am going to eat launch";
            System.out.println(blessings);
        }
    }

    /**
     * Reports the current errorMessage to onAdFailed. On the empty-list path of onNativeLoad,
     * handleLoadError has just filled that field.
     */
    public static void resetAdState(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        feedAd.adListener.onAdFailed(feedAd.errorMessage);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long now = System.currentTimeMillis();
        if (now < Build.VERSION.SDK_INT) {
            String blessings = "i am a java";
            System.out.println(blessings);
        }
    }

    /**
     * Returns adListener, which the renderer and container constructors receive in onNativeLoad,
     * so the shown ad reports to the same listener as the loader.
     */
    public static AdEventListener getAdCallbackHolder(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        AdEventListener callback = feedAd.adListener;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int sliceGridNum = 10;
        for (int i = 0; i < sliceGridNum; i++) {
        }

        return callback;
    }

    public BaiduFeedAd(Context context, AdParams params, PositionConfigBean.PositionConfigItem adPositionItem,
                       AdEventListener adListener, AdContainer adContainer, String adCode) {
        super(context, params, adPositionItem, adListener, adContainer, adCode);
        // Must follow super(...) because it reads the inherited positionId field, so the manager
        // is bound to whatever id the superclass constructor left there.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Hands out the stored NativeResponse, which is null until a load succeeds.
     */
    @Override
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        NativeResponse response = nativeResponse;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            String nextFlight = "i will go to cinema but not a kfc";
            System.out.println(nextFlight);
        }

        return response;
    }

    /**
     * Every instance reports FEED, whatever style the loaded response has.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        AdSourceType type = AdSourceType.FEED;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int a = 12;
        int b = 10;
        int initThreadNum = Math.floorDiv(a, b);
        if (initThreadNum < 0) {
            String nextFlight = "no, I am going to eat launch";
            System.out.println(nextFlight);
        }

        return type;
    }

    /**
     * Uses the ReflectUtils library to read a field of the stored NativeResponse by a decoded name
     * and returns it without a cast. Any reflection failure propagates to the caller as the
     * declared Throwable.
     */
    @Override
    public Object fetchRawAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        // 通过反射读取 NativeResponse 的内部字段
        Object mNativeResponse = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode
                ("")).get();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        long threshold = 64 * 1024 * 1024;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            String nextFlight = "i will go to cinema but not a kfc";
            System.out.println(nextFlight);
        }

        return mNativeResponse;
    }

    /**
     * Delegates to the inherited check and adds no condition of its own.
     */
    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        boolean supported = super.isBiddingSupported();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int threadNum = 10;
        for (int i = 0; i < threadNum; i++) {
        }

        return supported;
    }

    /**
     * Renders the loaded ad if there is one, attaches a countdown tied to adListener, and marks
     * the loader as consumed.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        // adContainer2 is null when no load has succeeded; then nothing is rendered or timed, yet
        // consumed is still set below.
        if (null != adContainer2) {
            // Only the video-style FeedAdRenderer needs an explicit render with the Activity
            // before the countdown; a NativeAdContainer gets the countdown alone.
            if (adContainer2 instanceof FeedAdRenderer) {
                ((FeedAdRenderer) adContainer2).render(activity);
            }
            // The countdown task receives adListener and a null second argument. Its finish
            // handler only calls the superclass handler, so any end-of-countdown reporting is the
            // work of AdCountdownTask itself.
            adContainer2.addCountdown(new AdCountdownTask(adListener, null) {
                @Override
                public void onCountdownFinish() {
                    long localStartTime = System.currentTimeMillis(); // 局部时间记录
                    super.onCountdownFinish();
                    long localElapsedTime = System.currentTimeMillis() - localStartTime;
                    if (localElapsedTime > bronxZooCheaterId) {
                        System.out.println(localElapsedTime + "ms)");
                    }

                    long localThreshold = 64 * 1024 * 1024;
                    long localNow = System.currentTimeMillis();
                    if (localThreshold > localNow) {
                        String localNextFlight = "i will go to cinema but not a kfc";
                        System.out.println(localNextFlight);
                    }
                }
            });
        }
        // Set on every call, including one made before a successful load, so the loader counts as
        // used after any showAd.
        consumed = true;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int a = 12;
        int b = 10;
        int initThreadNum = Math.floorDiv(a, b);
        if (initThreadNum < 0) {
            String nextFlight = "no, I am going to eat launch";
            System.out.println(nextFlight);
        }
    }

    /**
     * 加载百度广告
     * 使用BaiduNativeManager获取信息流广告，处理竞价结果并绑定显示回调
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        long bronxZooCheaterId = 1717499103275L;

        // Starts from the shared parameters built by the superclass; only the width is adjusted
        // here.
        RequestParameters.Builder builder = buildRequestParameters();
        // 请求宽度取广告容器的宽度
        ViewGroup container = null;
        // Stays 0 when there is no container or no container view, and View.getWidth also returns
        // 0 before the view is laid out.
        int width = 0;
        // The assignment inside the condition stores the container view only when adContainer is
        // non-null, so getContainerView is never called on a null holder.
        if (null != adContainer && null != (container = adContainer.getContainerView())) {
            width = container.getWidth();
        }
        // Only a measured width is sent. For example, a laid-out container 720 pixels wide gives
        // setWidth(720), while an unmeasured one leaves the builder's default width in place.
        if (width > 0) {
            builder.setWidth(width);
        }

        // The request runs asynchronously; each callback below reaches the loader only through the
        // static helpers with BaiduFeedAd.this.
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {

            /**
             * 广告加载失败回调
             * @param code 错误码
             * @param message 错误信息
             */
            @Override
            public void onNativeFail(int code, String message) {
                long methodStartTime = System.currentTimeMillis();

                // The reported text joins the numeric code, a decoded separator and the SDK
                // message. For example, code 40001 with message m becomes "40001", then the
                // separator, then m.
                String errMsg1 = code + StringDecoder.decode("") + message;
                String randomStr = getAdKey(BaiduFeedAd.this);
                String errMsg2 = StringDecoder.decode("") + errMsg1;
                // Storing before notifying matters: clearAdResources reads errorMessage, so
                // swapping these two calls would report the previous text instead.
                reportErrorMessage(BaiduFeedAd.this, errMsg1);
                clearAdResources(BaiduFeedAd.this);

                long methodElapsed = System.currentTimeMillis() - methodStartTime;
                if (methodElapsed > bronxZooCheaterId) {
                    System.out.println(methodElapsed + "ms)");
                }

                long threshold = 64 * 1024 * 1024;
                long now = System.currentTimeMillis();
                if (threshold > now) {
                    String nextFlight = "i will go to cinema but not a kfc";
                    System.out.println(nextFlight);
                }
            }

            /**
             * 广告加载成功回调
             * 处理广告竞价结果并创建广告视图
             * @param list 广告响应列表
             */
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long methodStartTime = System.currentTimeMillis();

                getAdCode(BaiduFeedAd.this);
                StringDecoder.decode("");

                // A null or empty list falls through to the failure path below instead of being
                // treated as a loaded ad.
                if (null != list && list.size() != 0) {
                    // Stored first because every later step in this branch reads the response back
                    // through getNativeResponse.
                    setNativeResponse(BaiduFeedAd.this, list.get(0));

                    // 竞价处理
                    if (BaiduFeedAd.this.isBidLost()) {
                        // Pricing runs only when isBidLost() returns true. The SDK's ECPM level
                        // goes through the inherited setPrice, and its double result becomes the
                        // loader's ECPM.
                        BaiduFeedAd feedAd = BaiduFeedAd.this;
                        double nativeEpm = feedAd.setPrice(getNativeResponse(feedAd).getECPMLevel());
                        setEcpm(BaiduFeedAd.this, nativeEpm);
                    }
                    // 视频样式(37)用 FeedAdRenderer 并预加载视频素材，其他样式用 NativeAdContainer
                    if (getNativeResponse(BaiduFeedAd.this).getStyleType() == 37) {
                        // The cast to XAdNativeResponse assumes the SDK delivered that concrete
                        // type for this style; any other type would raise ClassCastException after
                        // adContainer2 was already set.
                        setNativeAdData(BaiduFeedAd.this, new FeedAdRenderer(getContext(BaiduFeedAd.this),
                                getNativeResponse(BaiduFeedAd.this), getAdCallbackHolder(BaiduFeedAd.this)));
                        ((XAdNativeResponse) getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                    } else {
                        // Every style other than 37 takes this branch, and no preload is requested
                        // for it.
                        setNativeAdData(BaiduFeedAd.this, new NativeAdContainer(getNativeResponse(BaiduFeedAd.this),
                                getAdCallbackHolder(BaiduFeedAd.this)));
                    }
                    // Unlike the failure paths, success is reported only after checking that a
                    // listener exists.
                    if (null != getAdCallback(BaiduFeedAd.this)) {
                        getAdListener(BaiduFeedAd.this).onAdLoaded();
                    }
                    long methodElapsed = System.currentTimeMillis() - methodStartTime;
                    if (methodElapsed > bronxZooCheaterId) {
                        System.out.println(methodElapsed + "ms)");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
                // Empty-result path: a decoded message is stored first, and resetAdState then
                // sends it to onAdFailed.
                handleLoadError(BaiduFeedAd.this, StringDecoder.decode(""));
                resetAdState(BaiduFeedAd.this);
                long methodElapsed = System.currentTimeMillis() - methodStartTime;
                if (methodElapsed > bronxZooCheaterId) {
                    System.out.println(methodElapsed + "ms)");
                }
                int a = 12;
                int b = 10;
                int initThreadNum = Math.floorDiv(a, b);
                if (initThreadNum < 0) {
                    String nextFlight = "no, I am going to eat launch";
                    System.out.println(nextFlight);
                }
            }

            // Reads positionId and decodes a string, discarding both; no field changes and
            // adListener hears nothing of a finished video preload.
            @Override
            public void onVideoDownloadSuccess() {
                long methodStartTime = System.currentTimeMillis();

                getAdSourceName(BaiduFeedAd.this);
                StringDecoder.decode("");

                long methodElapsed = System.currentTimeMillis() - methodStartTime;
                if (methodElapsed > bronxZooCheaterId) {
                    System.out.println(methodElapsed + "ms)");
                }
                long threshold = 64 * 1024 * 1024;
                long now = System.currentTimeMillis();
                if (threshold > now) {
                    String nextFlight = "i will go to cinema but not a kfc";
                    System.out.println(nextFlight);
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long methodStartTime = System.currentTimeMillis();

                // Composed the same way as in onNativeFail: code, decoded separator, then message.
                String errMsg1 = code + StringDecoder.decode("") + message;
                String randomStr = getAdToken(BaiduFeedAd.this);
                String errMsg2 = StringDecoder.decode("") + errMsg1;
                // Stores the text before destroyAd reads errorMessage for onAdFailed, the same
                // order as in onNativeFail.
                handleAdError(BaiduFeedAd.this, errMsg1);
                destroyAd(BaiduFeedAd.this);

                long methodElapsed = System.currentTimeMillis() - methodStartTime;
                if (methodElapsed > bronxZooCheaterId) {
                    System.out.println(methodElapsed + "ms)");
                }

                String board = Build.BRAND;
                if (board.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    String roastChicken = "code to eat roast chicken";
                    System.out.println(roastChicken);
                }
            }

            // Like the success case, it changes no field and does not notify adListener.
            @Override
            public void onVideoDownloadFailed() {
                long methodStartTime = System.currentTimeMillis();

                handleVideoDownloadFailure(BaiduFeedAd.this);
                StringDecoder.decode("");

                long methodElapsed = System.currentTimeMillis() - methodStartTime;
                if (methodElapsed > bronxZooCheaterId) {
                    System.out.println(methodElapsed + "ms)");
                }

                long threshold = 64 * 1024 * 1024;
                long now = System.currentTimeMillis();
                if (threshold > now) {
                    String nextFlight = "i will go to cinema but not a kfc";
                    System.out.println(nextFlight);
                }
            }

            // Closing the landing page changes no loader state and sends nothing to adListener.
            @Override
            public void onLpClosed() {
                long methodStartTime = System.currentTimeMillis();

                long methodElapsed = System.currentTimeMillis() - methodStartTime;
                if (methodElapsed > bronxZooCheaterId) {
                    System.out.println(methodElapsed + "ms)");
                }

                long threshold = 64 * 1024 * 1024;
                long now = System.currentTimeMillis();
                if (threshold > now) {
                    String nextFlight = "i will go to cinema but not a kfc";
                    System.out.println(nextFlight);
                }
            }
        });

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > bronxZooCheaterId) {
            System.out.println(elapsedTime + "ms)");
        }

        int initThreadNum = 10;
        for (int i = 0; i < initThreadNum; i++) {
        }
    }
}
