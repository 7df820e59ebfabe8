/*
 * Holds the view group an ad is drawn into, plus flags for the request: click-eye after splash,
 * preload and load-once. All fields are plain stored values with setters and getters.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * 广告容器：承载广告视图的 ViewGroup
 */
public class AdContainer {

    private ViewGroup containerView;
    private boolean clickEyeEnabled;

    public void attachTo(ViewGroup containerView) {
        // Stores the given group itself; getContainerView returns null until this runs.
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    /** 开屏结束后是否在容器里留下点睛小窗 */
    public boolean isClickEyeEnabled() {
        return clickEyeEnabled;
    }

    public void setClickEyeEnabled(boolean clickEyeEnabled) {
        this.clickEyeEnabled = clickEyeEnabled;
    }

    /** 预加载的请求 */
    private boolean preload;
    /** 只加载一次（过期后不再自动补） */
    private boolean once;

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        // Both flags default to false until set.
        this.preload = preload;
    }

    public boolean isOnce() {
        return once;
    }

    public void setOnce(boolean once) {
        this.once = once;
    }
}
