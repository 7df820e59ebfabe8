package unnamed;

import android.view.View;

/**
 * 渠道返回的一条信息流广告：持有渠道的广告对象和广告位的回调，
 * 展示后由倒计时任务在广告关闭时收尾
 */
public abstract class AdContainer2<T> {

    public final T nativeAd;
    public final AdEventListener eventListener;
    public AdCountdownTask countdownTask;

    public AdContainer2(T nativeAd, AdEventListener eventListener) {
        this.nativeAd = nativeAd;
        this.eventListener = eventListener;
    }

    /** 广告视图，没有时为 null */
    public abstract View getAdView();

    public void addCountdown(AdCountdownTask task) {
        this.countdownTask = task;
    }

    /** 广告关闭：交给倒计时任务 */
    public void close() {
        if (countdownTask != null) {
            countdownTask.onCountdownFinish();
        }
    }
}
