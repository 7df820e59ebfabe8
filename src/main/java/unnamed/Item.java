/*
 * Splash own-ad item. The first createView builds one MeteorAdView from the response and the
 * report's slot, and later calls reuse it. resume, pause and destroy are passed on to that view,
 * and they do nothing before createView has run. show only reports the bid price.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 开屏自有广告：素材由 MeteorAdView 画成视图放进开屏容器，视图的事件经加载器转给回调
 */
public class Item extends AdData2 {

    private MeteorAdView adView;

    /** 展示前记下结算价 */
    public void show(String positionId, double price) {
        reportBidPrice(positionId, price);
    }

    public View createView(Activity activity, ViewGroup parent) {
        // The view is built once, so a second createView draws the same ad state again rather than
        // a new ad.
        if (adView == null) {
            adView = new MeteorAdView(adCallback);
            adView.setAdConfig(response, report.getSlot());
        }
        return adView.createView(activity, parent);
    }

    public void resume() {
        if (adView != null) {
            adView.onShow();
        }
    }

    public void pause() {
        if (adView != null) {
            adView.stopCountdown();
        }
    }

    public void destroy() {
        if (adView != null) {
            adView.onDestroy();
        }
    }
}
