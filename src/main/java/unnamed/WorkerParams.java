/*
 * A bundle built through its nested Builder: each setter stores one value and returns the builder
 * for chaining. build copies the three values into final public fields, fixed from then on.
 */
package unnamed;

/**
 * What an ad worker loads: the ad position, the container it shows in and the listener of its events.
 */
public class WorkerParams {

    public final String placement;
    public final AdContainer container;
    public final AdEventListener listener;

    /**
     * Package-private, so outside the package a WorkerParams comes only from Builder.build; any
     * value never set stays null.
     */
    WorkerParams(Builder builder) {
        this.placement = builder.placement;
        this.container = builder.container;
        this.listener = builder.listener;
    }

    public static class Builder {
        private String placement;
        private AdContainer container;
        private AdEventListener listener;

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setContainer(AdContainer container) {
            this.container = container;
            return this;
        }

        public Builder setListener(AdEventListener listener) {
            this.listener = listener;
            return this;
        }

        public WorkerParams build() {
            return new WorkerParams(this);
        }
    }
}
