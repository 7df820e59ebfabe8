/*
 * Base of self-drawn ad views: keeps the listener given at construction and the ad material and
 * slot set later, while subclasses build the view and handle show, click and destroy.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自绘广告视图的基类：持有广告素材、广告位和广告回调，子类创建视图并处理展示、点击、销毁
 */
public abstract class AdBaseView {

    public final LaunchCallback listener;
    private AdConfig2 adConfig;
    private String posId;

    public AdBaseView(LaunchCallback listener) {
        this.listener = listener;
    }

    /**
     * Until this is called, getAdConfig and getPosId return null.
     */
    public void setAdConfig(AdConfig2 adConfig, String posId) {
        this.adConfig = adConfig;
        this.posId = posId;
    }

    public AdConfig2 getAdConfig() {
        return adConfig;
    }

    public String getPosId() {
        return posId;
    }

    public LaunchCallback getAdListener() {
        return listener;
    }

    public abstract View createView(Context context, ViewGroup parent);

    public abstract void onShow();

    public abstract void onAdClick();

    public abstract void onDestroy();
}
