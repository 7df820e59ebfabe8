package unnamed;

import android.view.ViewGroup;

/**
 * 广告容器：承载广告视图的 ViewGroup
 */
public class AdContainer {

    private ViewGroup containerView;
    private boolean clickEyeEnabled;

    public void attachTo(ViewGroup containerView) {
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
}
