/*
 * Wraps one native ad a channel returned, together with the position's event listener. Channel
 * subclasses supply the view and override the material getters; the base versions return null, 0
 * or false. Click, show and error reports go to the listener. close hands off to the attached
 * countdown task, which notifies the position that the ad ended.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 渠道返回的一条信息流广告：持有渠道的广告对象和广告位的回调，
 * 展示后由倒计时任务在广告关闭时收尾
 */
public abstract class AdContainer2<T> {

    public final T nativeAd;
    public final AdEventListener eventListener;
    /**
     * Set by addCountdown; close depends on it being attached first.
     */
    public AdCountdownTask countdownTask;
    /** 广告图片地址，首次取用时由渠道的广告对象填入 */
    public List<String> imageUrls;

    public AdContainer2(T nativeAd, AdEventListener eventListener) {
        this.nativeAd = nativeAd;
        this.eventListener = eventListener;
    }

    /** 广告视图，没有时为 null */
    public abstract View getAdView();

    // 广告素材：渠道未给出时为空

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public String getMediaExtraValue() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageUrls() {
        // Returns the field as is, which stays null until something assigns imageUrls.
        return imageUrls;
    }

    public String getButtonText() {
        return null;
    }

    /** 素材类型，渠道未给出时为 0 */
    public int getMaterialType() {
        return 0;
    }

    /** 渠道的广告标识图，没有时为 0 */
    public int getIconResId() {
        return 0;
    }

    public boolean isAppDownload() {
        return false;
    }

    /** 把容器和可点击的视图交给渠道统计曝光和点击 */
    public void registerView(ViewGroup container, List<View> clickViews) {
    }

    public void registerSingleView(ViewGroup container, View clickView) {
    }

    public void destroy() {
    }

    /** 广告被点击 */
    public void reportClick() {
        // A null listener makes this report, and the two below, do nothing.
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    /** 广告已展示 */
    public void reportShow() {
        if (eventListener != null) {
            eventListener.onAdShowed();
        }
    }

    /** 渠道报告广告出错 */
    public void reportError(AdError2 error) {
        if (eventListener != null) {
            eventListener.onAdError(error);
        }
    }

    public void addCountdown(AdCountdownTask task) {
        // Replaces any earlier task, so only the last one attached runs on close.
        this.countdownTask = task;
    }

    /** 广告关闭：交给倒计时任务 */
    public void close() {
        // With no task attached, close has no effect. Each call runs onCountdownFinish again, so
        // closing twice notifies twice.
        if (countdownTask != null) {
            countdownTask.onCountdownFinish();
        }
    }
}
