/*
 * Implements the interstitial render interface while holding another renderer as its delegate; the
 * delegate is fixed when the wrapper is built.
 */
package unnamed;

import com.cyridor.yun.component.views.style.IInteractionAdRender;

/**
 * 插屏广告渲染的包装：广点通的插屏样式沿用原有渲染
 */
public class InteractionRenderWrapper implements IInteractionAdRender {

    public final IInteractionAdRender delegate;

    public InteractionRenderWrapper(IInteractionAdRender render) {
        this.delegate = render;
    }
}
