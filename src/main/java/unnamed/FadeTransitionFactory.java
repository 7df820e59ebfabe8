/*
 * Supplies Glide drawable transitions. Images served from the memory cache appear with no
 * animation, and images from any other source cross-fade. Builder defaults to 300 ms with the
 * cross-fade flag off. The factory creates one DrawableCrossFadeTransition on first need and
 * reuses it afterwards.
 */
package unnamed;

import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * 渐变组件。
 */
public class FadeTransitionFactory implements TransitionFactory<Drawable> {

    public final int duration;
    public final boolean crossFadeEnabled;

    /**
     * This stays null until getTransition first runs.
     */
    public DrawableCrossFadeTransition transition;

    public static class Builder {

        public final int duration;
        public boolean crossFadeEnabled;

        public Builder() {
            this(300);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        /**
         * Returns the same builder so calls can be chained.
         */
        public Builder setCrossFadeEnabled(boolean isCrossFadeEnabled) {
            this.crossFadeEnabled = isCrossFadeEnabled;
            return this;
        }

        public FadeTransitionFactory build() {
            return new FadeTransitionFactory(duration, crossFadeEnabled);
        }
    }

    public FadeTransitionFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = isCrossFadeEnabled;
    }

    public final Transition<Drawable> getTransition() {
        if (transition == null) {
            transition = new DrawableCrossFadeTransition(duration, crossFadeEnabled);
        }
        return transition;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Only the data source decides the result, and isFirstResource is ignored.
        return dataSource == DataSource.MEMORY_CACHE
                ? NoTransition.<Drawable>get()
                : getTransition();
    }
}
