/*
 * Loads, shows and tracks one splash ad through the ad SDK, and with the icon scheme on, passes
 * the shown ad's view to the shared SplashClickEyeManager singleton. doLoadAd builds a request
 * with buildAdSlot3 and waits up to 5000 ms. On render success it stores the ad in splashAd,
 * forwards its extras and reports loaded to the inherited adListener; a load or render failure
 * sets loadCompleted and reports the error code and message. showAd works only after that success:
 * it renders into the container view and, with useIcon, calls showClickEye, which registers a
 * ClickEyeListener and fills adManager. On close, the SDK close type is mapped to listener events,
 * and the singleton is dismissed if it is not ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 开屏广告加载器
 */
public class SplashAdAdapter extends BiddingAdLoader3 {

    /**
     * Stays null until showClickEye runs, so showDebugToast stays silent on any path that never
     * reached the click-eye step.
     */
    public SplashClickEyeManager adManager; // 单例 Manager

    /**
     * Set only in onSplashRenderSuccess; until then showAd does nothing and getAdObject and
     * getSplashExtraJson see null.
     */
    public CSJSplashAd splashAd; // 开屏广告对象

    public ClickEyeListener clickEyeListener; // 闪屏点睛监听器

    /**
     * Read once from the position config in the constructor. It chooses the request builder in
     * buildAdSlot3, the click-eye step in showAd and the dismiss check on close.
     */
    public final boolean useIcon; // 是否启用了开屏icon方案

    public SplashAdAdapter(Context context, AdParams adParams,
                           PositionConfigBean.PositionConfigItem config,
                           AdEventListener eventListener,
                           AdContainer adContainer, String adName) {
        super(context, adParams, config, eventListener, adContainer, adName);
        this.useIcon = config.isUseIcon();
    }

    // 供回调内部访问的静态方法
    public static AdEventListener getSplashListener(SplashAdAdapter adapter) {
        // These static accessors let the nested callbacks reach the inherited adListener,
        // logPrefix, loadCompleted and useIcon. Every listener getter returns the same adListener,
        // so a null check through one getter covers a call made through another.
        return adapter.adListener;
    }

    public static void reportRenderError(SplashAdAdapter adapter, String message) {
        adapter.adListener.onAdFailed(message);
    }

    public static String getDismissTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getRenderListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getRewardListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getShowTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getClickCallback(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getCloseListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getFinishTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getFinishListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getClickTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getDismissCallback(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getLoadedCallback(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getSplashCloseTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static void reportLoadError(SplashAdAdapter adapter, String message) {
        adapter.adListener.onAdFailed(message);
    }

    public static String getCloseTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getShowListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static void destroyOnRenderFail(SplashAdAdapter adapter) {
        // Both fail helpers only set loadCompleted to true, marking the load as finished before
        // the failure is reported; nothing is released here.
        adapter.loadCompleted = true;
    }

    public static void destroyOnLoadFail(SplashAdAdapter adapter) {
        adapter.loadCompleted = true;
    }

    public static void showDebugToastOnClose(SplashAdAdapter adapter) {
        adapter.showDebugToast();
    }

    public static String getLoadFailTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getShowCallback(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getLaunchListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Returns the same ad it stores, so a caller can assign and use it in one expression.
     */
    public static CSJSplashAd setSplashAd(SplashAdAdapter adapter, CSJSplashAd ad) {
        adapter.splashAd = ad;
        return ad;
    }

    public static boolean isUseIconFlag(SplashAdAdapter adapter) {
        return adapter.useIcon;
    }

    public static AdEventListener getDismissListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getRenderFailTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getCloseCallback(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static String getRenderSuccessTag(SplashAdAdapter adapter) {
        return adapter.logPrefix;
    }

    public static AdEventListener getLoadedListener(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getEventCallback(SplashAdAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * The load succeeds only at onSplashRenderSuccess; onSplashLoadSuccess is empty, so a loaded
     * but unrendered ad is never reported as loaded or kept.
     */
    @Override
    public void doLoadAd() {
        // 构建开屏广告请求参数
        final AdSlot adSlot = buildAdSlot3();

        // 获取穿山甲广告SDK引用
        TTAdNative adNative = createAdNative2();

        // 加载开屏广告
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            // 开屏广告加载失败回调
            public void onSplashLoadFail(CSJAdError csjAdError) {

                // Marks the load finished first, so the state is already final when the listener
                // hears of the failure.
                destroyOnLoadFail(SplashAdAdapter.this);

                // Builds the failure text as the numeric error code, a decoded separator and the
                // SDK message; the render-fail path builds it the same way.
                reportLoadError(SplashAdAdapter.this,
                        csjAdError.getCode() + StringDecoder.decode("") +
                                csjAdError.getMsg());

                getLoadFailTag(SplashAdAdapter.this);
                StringDecoder.decode("");

            }

            @Override
            // 开屏广告加载成功回调
            public void onSplashLoadSuccess() {
            }

            @Override
            // 开屏广告渲染失败回调
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

                destroyOnRenderFail(SplashAdAdapter.this);

                reportRenderError(SplashAdAdapter.this,
                        csjAdError.getCode() + StringDecoder.decode("") +
                                csjAdError.getMsg());

                getRenderFailTag(SplashAdAdapter.this);
                StringDecoder.decode("");

            }

            @Override
            // 开屏广告渲染成功回调
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {

                getRenderSuccessTag(SplashAdAdapter.this);
                StringDecoder.decode("");

                // Stores the ad before onAdLoaded fires, so a listener that calls showAd straight
                // away finds splashAd set.
                setSplashAd(SplashAdAdapter.this, csjSplashAd);

                // 处理广告的额外信息
                handleExtras(csjSplashAd.getMediaExtraInfo());

                // 加载成功事件回调
                if (getLoadedListener(SplashAdAdapter.this) != null) {
                    // The loaded event fires before the download and interaction listeners are
                    // attached to the ad.
                    getLoadedCallback(SplashAdAdapter.this).onAdLoaded();
                }

                // 为 APP 下载的广告设置下载监听器
                if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Only ads whose interaction type is app download get an AppDownloadListener
                    // bound to this adapter.
                    csjSplashAd.setDownloadListener(new AppDownloadListener(SplashAdAdapter.this));
                }

                // 设置开屏广告交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    // 开屏广告展示回调
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        getShowTag(SplashAdAdapter.this);
                        StringDecoder.decode("");
                        // The show event reaches the listener only when adListener is non-null;
                        // clicks below are guarded the same way.
                        if (getShowCallback(SplashAdAdapter.this) != null) {
                            // 回调开屏广告展示事件
                            getShowListener(SplashAdAdapter.this).onAdShowed();
                        }
                    }

                    @Override
                    // 开屏广告点击监听回调
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                        getClickTag(SplashAdAdapter.this);
                        StringDecoder.decode("");

                        // 回调点击事件
                        if (getRenderListener(SplashAdAdapter.this) != null) {
                            getClickCallback(SplashAdAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    // 开屏广告关闭回调
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {

                        getCloseTag(SplashAdAdapter.this);
                        StringDecoder.decode("");

                        // The debug toast runs on every close, before the close type is handled.
                        showDebugToastOnClose(SplashAdAdapter.this);

                        // 按关闭类型回调不同的事件
                        if (closeType == 1) {
                            getSplashCloseTag(SplashAdAdapter.this);
                            StringDecoder.decode("");
                            // 回调开屏广告关闭事件
                            if (getSplashListener(SplashAdAdapter.this) != null) {
                                getCloseCallback(SplashAdAdapter.this).onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            getFinishTag(SplashAdAdapter.this);
                            StringDecoder.decode("");
                            // 回调开屏广告结束事件
                            if (getFinishListener(SplashAdAdapter.this) != null) {
                                getEventCallback(SplashAdAdapter.this).onSkippedVideo();
                                getLaunchListener(SplashAdAdapter.this).onAdClosed();
                            }
                        } else if (closeType == 3) {
                            getDismissTag(SplashAdAdapter.this);
                            StringDecoder.decode("");
                            if (getRewardListener(SplashAdAdapter.this) != null) {
                                getDismissCallback(SplashAdAdapter.this).onAdClosed();
                            }
                        } else {
                            if (getCloseListener(SplashAdAdapter.this) != null) {
                                getDismissListener(SplashAdAdapter.this).onAdClosed();
                            }
                        }

                        // With the icon scheme on, a manager that is not ready is dismissed here,
                        // so no click-eye state is left once the splash closes.
                        boolean isReady = SplashClickEyeManager.getInstance().isReady();
                        if (isUseIconFlag(SplashAdAdapter.this) && !isReady) {
                            SplashClickEyeManager.getInstance().dismiss();
                        }
                    }

                });

            }

        },

        // 开屏广告超时时长
        5000);

    }

    // 广告网络类型：开屏
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * 提供用于显示的调试提示
     */
    public final void showDebugToast() {
        // The toast needs all of these: the icon scheme on, adManager set by showClickEye,
        // AppBootstrap reporting logged in, and the manager not ready.
        if (useIcon) { // 启用了开屏icon方案
            if (adManager != null) { // 成功构建了单例 manager
                boolean isReady = adManager.isReady();
                String debugInfo = StringDecoder.decode("") + isReady;
                if (AppBootstrap.isLoggedIn() && !isReady) {
                    Toast.makeText(context, debugInfo, Toast.LENGTH_SHORT).show();
                }
            }
        } else { // 未启用开屏icon方案
            StringDecoder.decode("");
        }
    }

    /**
     * 显示闪屏点睛
     */
    public final void showClickEye(Activity activity, CSJSplashAd splashAd,
                              View dataView) {
        // Without the ad or the view there is nothing to shrink, so the listener and manager stay
        // untouched.
        if (splashAd == null || dataView == null) {
            return;
        }
        // 设置点睛事件监听
        clickEyeListener = new ClickEyeListener(activity, splashAd,
                adContainer.getContainerView(), dataView,
                adContainer.isClickEyeEnabled());
        // The listener receives the container view and the container's click-eye flag;
        // showClickEyeView later reads that flag to decide whether the small view appears at all.
        splashAd.setSplashClickEyeListener(clickEyeListener);
        // 获取单例 adManager
        adManager = SplashClickEyeManager.getInstance();
        // 触发点睛
        adManager.attachClickEye(splashAd, dataView,
                activity.getWindow().getDecorView());
    }

    @Override
    public String getBidToken() {
        // Builds the same request as a real load, including bidAdm and the icon-scheme sizing,
        // then asks the SDK manager for a token; true and 3 are passed as given.
        AdSlot adSlot = buildAdSlot3();
        TTAdManager adManager = TTAdSdk.getAdManager();
        return adManager.getBiddingToken(adSlot, true, 3);
    }

    /**
     * 获取缓存的 Json 信息
     *
     * @return 根据当前开屏广告数据构建的 Json 对象
     */
    public JSONObject getSplashExtraJson() throws Throwable {
        // Hands the current splashAd, which may still be null before render success, to the
        // inherited parseCachedJson.
        JSONObject jsonObject = parseCachedJson(splashAd);
        return jsonObject;
    }

        public Object getExtraInfo() throws Throwable {
        return getSplashExtraJson();
    }

    @Override
    public Object getAdObject() {
        // Hands out the raw SDK ad for callers working with it directly; it is null before render
        // success.
        return splashAd;
    }

    /**
     * 展示开屏广告
     */
    @Override
    public void showAd(Activity activity) {
        // Without a rendered ad this call does nothing and no event fires.
        if (splashAd != null) { // 内存中存在缓存的开屏广告实例
            // 以开屏容器的 containerView 作为开屏广告的容器，在该容器内展示广告
            if (adContainer == null ||
                    adContainer.getContainerView() == null) {
                // 广告容器为空
                // 则展示过程不执行
                return;
            }
            // The ad is drawn into the container's view; showClickEye then uses the SDK's splash
            // view, obtained after this call, as the view to shrink.
            splashAd.showSplashView(adContainer.getContainerView());
            if (useIcon) { // 启用了开屏icon方案
                StringDecoder.decode("");
                // 展示闪屏点睛
                showClickEye(activity, splashAd,
                        splashAd.getSplashView());
            } else { // 未启用开屏icon方案
                StringDecoder.decode("");
            }
        }
    }

    /**
     * 构建广告请求对象
     *
     * @return AdSlot对象
     */
    public final AdSlot buildAdSlot3() {
        AdSlot adSlot;
        // The icon branch reads adContainer without a null check, so adContainer must be set
        // before a request or bid token is built.
        if (useIcon) { // 启用了开屏icon方案
            AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setImageAcceptedSize(1080, 1920);
            // 设置广告请求能够提供的图片的目标尺寸
            ViewGroup containerView = adContainer.getContainerView();
            // If the container is null, the default 1080 x 1920 image size stays in place.
            if (containerView != null) {
                // 获取广告容器宽度
                int width = containerView.getWidth();
                // 获取广告容器高度
                int height = containerView.getHeight();
                // A container not yet laid out reports 0 x 0, for example, and then the app screen
                // size is used instead; a laid-out 720 x 1280 container sends 720 x 1280.
                if (width > 0 && height > 0) { // 获取到了有效的宽高信息
                    // 重新设置广告图片的目标尺寸
                    builder.setImageAcceptedSize(width, height);
                } else { // 未获取到有效的宽高信息，则使用屏幕宽高作为广告图片的目标尺寸
                    builder.setImageAcceptedSize(
                            ScreenUtils.getAppScreenWidth(),
                            ScreenUtils.getAppScreenHeight());
                }
            }
            // 给广告请求对象传入竞价广告的字符串
            if (!TextUtils.isEmpty(bidAdm)) {
                // A non-empty bid markup turns this into a bid-result request; an empty or null
                // one leaves a plain code-id request.
                builder.withBid(bidAdm);
            }
            // Inherited bid parameters are applied last, after size and markup, just before build.
            applyBidParams(builder);
            adSlot = builder.build();
        } else { // 未启用开屏icon方案
            // Without the icon scheme the inherited builder makes the whole request, so none of
            // the sizing above applies.
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    /**
     * 闪屏点睛监听器实现
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        public static final String TAG = StringDecoder.decode("");

        /**
         * Copied from the container at creation; when false, ready-to-show still marks the manager
         * active but draws nothing.
         */
        public boolean clickEyeEnabled = false;

        /**
         * A soft reference does not stop the activity from being collected; once cleared,
         * showClickEyeView returns early.
         */
        public SoftReference<Activity> activityRef;

        public CSJSplashAd splashAd;

        public ViewGroup container;

        public View clickEyeView;

        public ClickEyeListener(
                Activity activity, CSJSplashAd splashAd, ViewGroup container,
                View clickEyeView,
                boolean clickEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.clickEyeView = clickEyeView;
            this.clickEyeEnabled = clickEyeEnabled;
        }

        public static ViewGroup getContainer(ClickEyeListener object) {
            return object.container;
        }

        @Override
        // 闪屏点睛 view 被点击
        public void onSplashClickEyeClick() {
            StringDecoder.decode("");
        }

        @Override
        public void onSplashClickEyeClose() {
            StringDecoder.decode("");
            // Closing the small view dismisses the shared manager.
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            manager.isReady();
            manager.dismiss();
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            StringDecoder.decode("");
            // 闪屏点睛已准备好展示
            SplashClickEyeManager.getInstance().setClickEyeActive(true);
            showClickEyeView(csjSplashAd);
        }

        public final void showClickEyeView(CSJSplashAd csjSplashAd) {
            // Returns early if the activity reference was cleared or either constructor argument
            // is null.
            if (activityRef.get() == null
                    || splashAd == null
                    || container == null) {
                return;
            }
            if (clickEyeEnabled) {
                SplashClickEyeManager.getInstance().showClickEyeInView(clickEyeView, container,
                    new SplashClickEyeManager.RetryEnvelope() {
                        @Override
                        public void run() {
                            // The manager calls run to let the SDK draw its click-eye view in the
                            // stored container, and the manager is then dismissed right away; a
                            // failure code is ignored.
                            csjSplashAd.showSplashClickEyeView(
                                    getContainer(ClickEyeListener.this));
                            SplashClickEyeManager.getInstance().dismiss();
                        }

                        @Override
                        public void onFail(int code) {
                        }
                    });
            }
        }
    }

}
