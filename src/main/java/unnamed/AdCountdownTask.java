/*
 * Ends a showing ad by calling onAdClosed on its listener once the countdown ends or the ad is
 * closed.
 */
package unnamed;

import java.util.List;

/**
 * 展示中广告的收尾任务：广告展示结束（倒计时走完或被关闭）时通知广告位的回调
 */
public class AdCountdownTask {

    public final AdEventListener ad;
    public final List<AdEventListener> adList;

    public AdCountdownTask(AdEventListener ad, List<AdEventListener> adList) {
        this.ad = ad;
        this.adList = adList;
    }

    public AdEventListener getAd() {
        return ad;
    }

    public List<AdEventListener> getAdList() {
        return adList;
    }

    public void onCountdownFinish() {
        // Only ad is notified; adList is just kept for getAdList. A null ad makes this call do
        // nothing.
        if (ad != null) {
            ad.onAdClosed();
        }
    }
}
