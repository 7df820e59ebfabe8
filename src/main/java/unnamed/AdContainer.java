package unnamed;

import android.view.ViewGroup;

/**
 * 广告容器：承载广告视图的 ViewGroup
 */
public class AdContainer {

    private ViewGroup containerView;

    public void attachTo(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }
}
