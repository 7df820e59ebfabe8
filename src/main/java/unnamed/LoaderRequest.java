/*
 * Holds the immutable options for one ad-pool lookup, made only through the nested Builder.
 * Builder.create fixes the key, each setter changes one option and returns the same builder so
 * calls chain, and build copies every current value into the final fields. Options never set stay
 * false or null. Later setter calls on the same builder leave a request that was already built
 * unchanged.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 从广告池取广告的请求：池中的键，按广告位筛选，要比的加载器，只看不取。
 */
public final class LoaderRequest {

    public final String key;
    /** 只要已加载好、未过期的 */
    public final boolean sync;
    /** 只要这个广告位（或虚拟广告位）的请求留下的 */
    public final String adPosId;
    public final String vAdPosId;
    /** 当前的加载器：不再取它 */
    public final AdLoader loader;
    /** 不按广告位筛选（竞价组里的其他广告位） */
    public final boolean force;
    /** 当前加载器是特殊广告时取池中最好的 */
    public final boolean cache;
    /** 只看不取：留在池中 */
    public final boolean bidding;

    /**
     * Private, so build() on a Builder is the only way to get a request.
     */
    private LoaderRequest(Builder builder) {
        key = builder.key;
        sync = builder.sync;
        adPosId = builder.adPosId;
        vAdPosId = builder.vAdPosId;
        loader = builder.loader;
        force = builder.force;
        cache = builder.cache;
        bidding = builder.bidding;
    }

    /**
     * Setters may run in any order and more than once; the last value set wins.
     */
    public static final class Builder {
        private final String key;
        private boolean sync;
        private String adPosId;
        private String vAdPosId;
        private AdLoader loader;
        private boolean force;
        private boolean cache;
        private boolean bidding;

        /**
         * The key cannot change after create, and nothing checks it for null.
         */
        private Builder(String key) {
            this.key = key;
        }

        public static Builder create(String key) {
            return new Builder(key);
        }

        public Builder setSync(boolean sync) {
            this.sync = sync;
            return this;
        }

        public Builder setAdPosId(String adPosId) {
            this.adPosId = adPosId;
            return this;
        }

        public Builder setVAdPosId(String vAdPosId) {
            this.vAdPosId = vAdPosId;
            return this;
        }

        public Builder setLoader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Builder setBidding(boolean bidding) {
            this.bidding = bidding;
            return this;
        }

        public LoaderRequest build() {
            return new LoaderRequest(this);
        }
    }
}
