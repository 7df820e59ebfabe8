/*
 * Adapts the Baidu FullScreenVideoAd to the BiddingAdLoader contract: loadAd builds the SDK ad
 * with a callback object, applies request parameters and starts the load, and showAd later plays
 * it. Every SDK callback is relayed to the single adListener from the base class, reached through
 * static accessors that all return that same listener. Failures first store a message in
 * errorMessage and then pass it to adListener.onAdFailed. The caller is told the ad is loaded only
 * when the video download succeeds, after an eCPM may have been recorded for bidding. loadAd must
 * run before showAd or fetchRawAdObject, which both read videoAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * 百度全屏视频广告
 */
public class FullScreenAdWrapper extends BiddingAdLoader {

    /**
     * SDK ad instance, null until loadAd runs and replaced by a new instance on each loadAd call.
     */
    public FullScreenVideoAd videoAd;

    public FullScreenAdWrapper(
            Context context,
            AdParams adParams,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener listener,
            AdContainer container,
            String dpiSourceCode
    ) {
        super(context, adParams, positionConfigItem, listener, container, dpiSourceCode);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Tags this loader as the full-screen video source type for the base class and its
        // callers.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getAdObject() {
        // Returns null before loadAd has been called.
        return videoAd;
    }

    @Override
    public void loadAd() {
        // The anonymous listener reaches this wrapper's state through FullScreenAdWrapper.this and
        // the static helpers below; the final false is passed to the SDK constructor as given.
        videoAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                getAdCodeOnShow(FullScreenAdWrapper.this);
                StringDecoder.decode("");
                // getShowCheckListener returns adListener itself, so this check only skips the
                // notification when no listener was supplied.
                if (getShowCheckListener(FullScreenAdWrapper.this) != null) {
                    AdEventListener eventListener = getShowListener(FullScreenAdWrapper.this);
                    eventListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                getAdCodeOnClick(FullScreenAdWrapper.this);
                StringDecoder.decode("");
                if (getClickCheckListener(FullScreenAdWrapper.this) != null) {
                    AdEventListener eventListener = getListener(FullScreenAdWrapper.this);
                    eventListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                getAdCodeOnClose(FullScreenAdWrapper.this);
                StringDecoder.decode("");
                if (getCloseCheckListener(FullScreenAdWrapper.this) != null) {
                    AdEventListener eventListener = getCloseListener(FullScreenAdWrapper.this);
                    eventListener.onAdClosed();
                }
            }

            @Override
            public void onAdLoaded() {
                // Load completion alone does not notify adListener; onAdLoaded is forwarded only
                // from onVideoDownloadSuccess, once the video file is ready.
                getAdCodeOnLoaded(FullScreenAdWrapper.this);
                StringDecoder.decode("");
            }


            @Override
            public void playCompletion() {
                getAdCodeOnCompletion(FullScreenAdWrapper.this);
                StringDecoder.decode("");
                if (getCompletionCheckListener(FullScreenAdWrapper.this) != null) {
                    AdEventListener eventListener = getCompletionListener(FullScreenAdWrapper.this);
                    eventListener.onAdVideoEnd();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                getAdCodeOnFailed(FullScreenAdWrapper.this);
                String msg = StringDecoder.decode("") + reason;
                // errorMessage must be written before releaseOnLoadFailed, which reads it;
                // reversing the two would report an earlier value instead of this reason.
                reportLoadFailure(FullScreenAdWrapper.this, reason);
                releaseOnLoadFailed(FullScreenAdWrapper.this);

            }

            @Override
            public void onVideoDownloadSuccess() {
                getAdCodeOnDownloadSuccess(FullScreenAdWrapper.this);
                StringDecoder.decode("");
                // The eCPM level is read and recorded only when isBidLost() returns true;
                // otherwise only the load notification below runs.
                if (isBidLost()) {
                    // The value from getECPMLevel passes through setPrice, and the double result
                    // is boxed to Double for reportEcpm, which forwards it to updateEcpm.
                    double normalizedPrice = setPrice(getVideoAd(FullScreenAdWrapper.this).getECPMLevel());
                    // 上报ecpm
                    reportEcpm(FullScreenAdWrapper.this, normalizedPrice);
                }

                // The caller learns the ad is ready only here, after any updateEcpm call above has
                // already run.
                if (getLoadedCheckListener(FullScreenAdWrapper.this) != null) {
                    AdEventListener eventListener = getLoadListener(FullScreenAdWrapper.this);
                    eventListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                getAdCodeOnDownloadFailed(FullScreenAdWrapper.this);
                StringDecoder.decode("");
                // Same two-step failure path as onAdFailed, but the stored message is a fixed
                // decoded string, since this callback carries no reason.
                reportVideoError(FullScreenAdWrapper.this, StringDecoder.decode(""));
                releaseOnDownloadFailed(FullScreenAdWrapper.this);

            }

            @Override
            public void onAdSkip(float playScale) {
                getAdCodeOnSkip(FullScreenAdWrapper.this);
                StringDecoder.decode("");
                // Skip is relayed as onSkippedVideo; the play fraction given to onAdSkip and
                // onAdClose is not forwarded.
                if (getSkipCheckListener(FullScreenAdWrapper.this) != null) {
                    getSkipListener(FullScreenAdWrapper.this).onSkippedVideo();
                }
            }
        }, false);
        // Request parameters are attached before load() so the request carries them.
        videoAd.setRequestParameters(buildRequestParameters().build());
        videoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not passed to the SDK; throws NullPointerException if loadAd
        // has not run and videoAd is still null.
        videoAd.show();
    }

    /**
     * Each getAdCodeOn... helper simply returns the positionId held by the base class.
     */
    public static String getAdCodeOnClick(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    public static void releaseOnLoadFailed(FullScreenAdWrapper fullScreenAdWrapper) {
        // Notifies with whatever errorMessage holds, so the failure callback sets it first through
        // reportLoadFailure.
        fullScreenAdWrapper.adListener.onAdFailed(fullScreenAdWrapper.errorMessage);
    }

    public static FullScreenVideoAd getVideoAd(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.videoAd;
    }

    public static AdEventListener getCloseListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static String getAdCodeOnClose(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    public static void reportLoadFailure(FullScreenAdWrapper fullScreenAdWrapper, String message) {
        // Stores the SDK's failure reason as errorMessage for releaseOnLoadFailed to report.
        fullScreenAdWrapper.errorMessage = message;
    }

    public static AdEventListener getLoadListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static void reportVideoError(FullScreenAdWrapper fullScreenAdWrapper, String exceptionMessage) {
        // Stores the download-failure message for releaseOnDownloadFailed to report.
        fullScreenAdWrapper.errorMessage = exceptionMessage;
    }

    /**
     * Every get...Listener and get...CheckListener accessor returns the same adListener, so a
     * callback's null check and its notification always target one object.
     */
    public static AdEventListener getCloseCheckListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static AdEventListener getListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    // 通过反射取出 SDK 内部持有的广告对象
    @Override
    public Object fetchRawAdObject() throws Throwable {
        // Reads a field from videoAd, then a field from that object; ReflectUtils throws if either
        // field does not exist, and videoAd must already be set by loadAd.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(videoAd).field(StringDecoder.decode("")).get())
                .field(StringDecoder.decode("")).get();
    }

    public static void releaseOnDownloadFailed(FullScreenAdWrapper fullScreenAdWrapper) {
        // Mirrors releaseOnLoadFailed for the download-failure path, using the message stored by
        // reportVideoError.
        fullScreenAdWrapper.adListener.onAdFailed(fullScreenAdWrapper.errorMessage);
    }

    public static void reportEcpm(FullScreenAdWrapper fullScreenAdWrapper, Double normalizedPrice) {
        // Hands the normalized price to the base class's updateEcpm; a null Double would be passed
        // through unchanged.
        fullScreenAdWrapper.updateEcpm(normalizedPrice);
    }

    public static AdEventListener getSkipListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static AdEventListener getShowListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    @Override
    public boolean isBiddingSupported() {
        // Defers entirely to the base class; the override adds no behavior.
        return super.isBiddingSupported();
    }

    public static String getAdCodeOnShow(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    public static AdEventListener getShowCheckListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static AdEventListener getCompletionListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static String getAdCodeOnLoaded(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    public static AdEventListener getSkipCheckListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static AdEventListener getClickCheckListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static AdEventListener getLoadedCheckListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static String getAdCodeOnFailed(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    /**
     * Guards the relay of playCompletion to onAdVideoEnd.
     */
    public static AdEventListener getCompletionCheckListener(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.adListener;

    }

    public static String getAdCodeOnCompletion(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    public static String getAdCodeOnDownloadSuccess(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    public static String getAdCodeOnDownloadFailed(FullScreenAdWrapper fullScreenAdWrapper) {
        return fullScreenAdWrapper.positionId;

    }

    public static String getAdCodeOnSkip(FullScreenAdWrapper fullScreenAdWrapper) {
        // Last of the position-id helpers, called first in onAdSkip.
        return fullScreenAdWrapper.positionId;

    }
}
