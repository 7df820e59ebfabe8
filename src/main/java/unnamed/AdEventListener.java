/*
 * Base callback whose methods all do nothing by default, so callers override only the ad events
 * they care about. onLoadError is the one method with a body: it forwards to onAdFailed, so a
 * caller that overrides only onAdFailed also receives coded load errors.
 */
package unnamed;

/**
 * 广告事件回调：调用方按需覆写
 */
public abstract class AdEventListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    /** 加载错误（带错误码），默认按加载失败处理 */
    public void onLoadError(AdError2 error) {
        // Only the message reaches onAdFailed, so the error code is lost unless onLoadError is
        // overridden; a null error throws here.
        onAdFailed(error.getMessage());
    }

    public void onAdClicked() {
    }

    public void onAdDownloaded() {
    }

    public void onAdExposed() {
    }

    public void onAdShowed() {
    }

    /** 广告页即将关闭（随后为 onAdClosed） */
    public void onAdDismissed() {
    }

    public void onAdClosed() {
    }

    public void onAdError(AdError2 error) {
    }

    public void onAdPreloaded() {
    }

    public void onAdPaused() {
    }

    public void onSkippedVideo() {
    }

    public void onAdRewarded() {
    }

    public void onAdVideoEnd() {
    }

    /** 加载好的广告过期（AdPreloadManager3 覆写；加载器还不发出） */
    public void onAdExpired() {
    }

    /** 视频开始播放（AdPreloadManager3 覆写；加载器还不发出） */
    public void onAdPlayStart() {
    }

    public void onAdShowFailed(AdError2 error) {
    }

    public void onAdEnd() {
    }

    public void onAdRewardPayload(RewardPayload payload) {
    }
}
