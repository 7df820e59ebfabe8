/*
 * Places a NativeAdContainer between an existing native-ad render's root container and that
 * container's parent, and presents the result as the same INativeAdRender. The constructor
 * rearranges the view tree once. After that, getAdContainer returns the new wrapper, while every
 * other getter and setter goes straight to the wrapped render. Views the delegate binds through
 * setNativeDate therefore end up inside the wrapper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.cyridor.yun.component.views.style.INativeAdRender;

/**
 * 在内嵌广告渲染外包入广点通视图容器
 */
public class NativeAdRenderWrapper implements INativeAdRender {
    /**
     * The wrapper that now sits where the delegate's container used to be. It is the only view
     * this class creates.
     */
    public final NativeAdContainer wrappedContainer;
    /**
     * The render whose views, context and setters all calls are routed to.
     */
    public final INativeAdRender delegate;

    /**
     * The delegate's container must already exist when this constructor runs, because it is read
     * immediately.
     */
    public NativeAdRenderWrapper(INativeAdRender nativeAdRender) {
        this.delegate = nativeAdRender;

        // 此处创建一个广点通的视图容器，并合并至原有视图结构
        ViewGroup source = nativeAdRender.getAdContainer();
        // Uses the source container's context, so the wrapper belongs to the same window or
        // activity.
        this.wrappedContainer = new NativeAdContainer(source.getContext());
        // A container with no parent is simply moved into the wrapper, keeping its own layout
        // params. The wrapper is then left detached, and the caller must attach it.
        ViewParent parent = source.getParent();
        if (parent != null) {
            // The cast assumes the parent is a ViewGroup.
            ViewGroup parentVG = (ViewGroup) parent;
            // The index and params are read before removal, because removing the view would lose
            // both. The wrapper takes exactly the slot and sizing the source had among its
            // siblings.
            int index = parentVG.indexOfChild(source);
            ViewGroup.LayoutParams params = source.getLayoutParams();
            // The source must leave its old parent first. A view that still has a parent cannot be
            // added to the wrapper.
            parentVG.removeView(source);
            parentVG.addView(wrappedContainer, index, params);
            // The source's original params now belong to the wrapper. The source is given
            // match-parent params so it fills the wrapper.
            source.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The source is the wrapper's only child, whether or not the wrapper was re-parented
        // above.
        this.wrappedContainer.addView(source);
    }

    /**
     * Returns the wrapper, not the delegate's own container. This keeps layout and click handling
     * tied to the NativeAdContainer. The cast to T is unchecked, so the caller's T must be a type
     * the wrapper really is.
     */
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdContainer container = wrappedContainer;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return (T) container;
    }

    /**
     * Passed through unchanged. The layout resource comes from the delegate and is not changed by
     * the wrapping.
     */
    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int adContainerLayout = delegate.getAdContainerLayout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adContainerLayout;
    }

    /**
     * This getter and the view getters below return the delegate's own views. They now sit inside
     * the wrapper, but they are not copied or replaced.
     */
    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView adTagIV = delegate.getAdTagIV();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adTagIV;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView adTitleTV = delegate.getAdTitleTV();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adTitleTV;
    }

    /**
     * This is the delegate's banner container, not the wrapper. Only getAdContainer is redirected.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = delegate.getBannerContainer();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView bannerIV = delegate.getBannerIV();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bannerIV;
    }

    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView btnTV = delegate.getBtnTV();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return btnTV;
    }

    /**
     * The non-null guarantee depends on the delegate, because the value is returned as received.
     */
    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        View clickView = delegate.getClickView();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return clickView;
    }

    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        View closeBtn = delegate.getCloseBtn();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return closeBtn;
    }

    /**
     * This is the delegate's context. It matches the wrapper's, since the wrapper was created from
     * the source container's context.
     */
    @Override
    public Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = delegate.getContext();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return context;
    }

    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView desTV = delegate.getDesTV();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return desTV;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView iconIV = delegate.getIconIV();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return iconIV;
    }

    /**
     * Setters forward only. The wrapper keeps no copy of the flag, so later reads of state must
     * come from the delegate.
     */
    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        long currentTimeMillis = System.currentTimeMillis();
        delegate.setDisplayMarquee(displayMarquee);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enableDownloadGuide) {
        long currentTimeMillis = System.currentTimeMillis();
        delegate.setEnableDownloadGuide(enableDownloadGuide);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The ad item is bound by the delegate into views that already live inside the wrapper, so no
     * further work on the tree is needed here.
     */
    @Override
    public void setNativeDate(AdContainer2<?> nativeAdItem) {
        long currentTimeMillis = System.currentTimeMillis();
        delegate.setNativeDate(nativeAdItem);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        long currentTimeMillis = System.currentTimeMillis();
        delegate.setWrapHeight(wrapHeight);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1717499099879L) {
            System.out.println(l + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
