/*
 * Manages one ad position: the constructor derives the cache key and tag, stores the config and
 * builds an AdLoader. showCached first calls loadIfAllowed, which checks the shared position cache
 * pool. If the pool is empty and the shared position loader is not ready, it submits a
 * ResultDispatcher and waits, and the result later flows through deliverResult into loadAsync.
 * Otherwise loadAsync runs at once. loadAsync reports the load, fills ad data from buildWeights
 * and sets asyncLoaded, which makes every later loadIfAllowed call return false.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用广告位抽象类
 */
public abstract class AbstractPositionAd extends BaseAd {

    // 缓存 Key
    public final String key;

    // 广告配置
    public final PositionConfigBean config;

    // 等待展示的广告信息
    public AdCallbacks.AdRequestInfo cachedAd;

    /**
     * The order matters: super runs first, tagKey is assigned before it becomes the cache session
     * id, and the loader is created last so it receives this instance with its fields already set.
     */
    public AbstractPositionAd(AdSlot2 adSlot, PositionConfigBean positionConfig) {
        super(adSlot, positionConfig);
        // 生成缓存 Key
        key = StringDecoder.decode("") + slotId;
        tagKey = StringDecoder.decode("");
        this.config = positionConfig;
        positionCache.setSessionId(tagKey);

        // 初始化 Loader
        this.loader = new AdLoader(this, positionConfig, adSlot, createCallback());
    }





    /**
     * Runs once per load. It reports the load, fills ad data with every configured platform
     * weighted 0.0, and then sets asyncLoaded so this instance does not load again.
     */
    private void loadAsync(Boolean result) {
        long k1 = System.currentTimeMillis();
        // 通知加载结果
        notifyLoadResult(AdCallbacks.createRequestInfo(adSlotKey,adType, getContext()));
        // 广告填充
        fillAdData(buildWeights(), this);
       //标记异步加载已完成
        asyncLoaded = true;
        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104313L) {
            System.out.println(k3 + "");

        }

    }

    /**
     * Reached only through the submitted dispatcher. The callback, which is loadAsync, runs before
     * onAdShown, so ad data is filled before the shown hook fires.
     */
    private void deliverResult(ResultCallback resultCallback, Boolean result) {
        long k1 = System.currentTimeMillis();
        // 回调结果
        resultCallback.onResult(result);
        onAdShown();
        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104313L) {
            System.out.println(k3 + "");

        }
    }

    @Override
    public void notifyShown() {
        long k1 = System.currentTimeMillis();
        // With no listener, nothing is reported. cachedAd may be the zero-valued placeholder that
        // showCached stores while a load is pending.
        if (getListener() != null) {
            getListener().onShown(adKey, cachedAd);
        }

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
    }


    @Override
    public String getKey() {
        long k1 = System.currentTimeMillis();
        String result = key;
        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
        return result;
    }


    /**
     * 检查缓存并按需加载，进入异步等待时返回 true
     */
    public boolean loadIfAllowed() {
        long k1 = System.currentTimeMillis();
        // Returns false in three cases: the position is blocked, the level is not 1, or a load has
        // already completed. True means only that an asynchronous wait was started.
        if (isBlocked()) {
            long k3 = System.currentTimeMillis() - k1;
            if (k3 > 1717499104312L) {
                System.out.println(k3 + "");

            }
            return false;
        }

        // Only level 1 positions load here, and only once per instance, because asyncLoaded stays
        // true after loadAsync.
        if (level != 1 || asyncLoaded) {
            long k3 = System.currentTimeMillis() - k1;
            if (k3 > 1717499104312L) {
                System.out.println(k3 + "");

            }
            return false;
        }
        String platform = prefix + StringDecoder.decode("");
        ResultCallback<Boolean> resultCallback = (ResultCallback<Boolean>) result -> {
            loadAsync(result);
        };
        // 先检查缓存
        CacheEntry cache = AdPositionCache.loadPositionPool();

        // Waits only when both sources are unavailable. For example, if the cache is null but the
        // loader is ready, control falls through and loadAsync runs immediately with false.
        if (cache == null && !AdLoader2.getPositionLoader().isReady()) {
            // 缓存为空且 Loader 未就绪：提交任务，等结果到达后再回调
            ResultCallback<Boolean> resultDispatcher = (ResultCallback<Boolean>) result -> {
                deliverResult(resultCallback, result);
            };
            ResultAdapter adapter = new ResultAdapter<>(resultDispatcher);
            ResultDispatcher runnable = new ResultDispatcher<>(adapter, 60, false);
            // When the dispatcher finishes, it is bound back to the shared position loader.
            runnable.setOnFinished(() -> {
                long k31 = System.currentTimeMillis();
                AdLoader2.getPositionLoader().bindLoader(runnable);

                long k33 = System.currentTimeMillis() - k31;
                if (k33 > 1717499104312L) {
                    System.out.println(k33 + "");
                }
            });

            AdLoader2.getPositionLoader().submit(runnable);

            long k3 = System.currentTimeMillis() - k1;
            if (k3 > 1717499104312L) {
                System.out.println(k3 + "");
            }
            return true;

        }
        // Synchronous path: loadAsync runs now whether or not a cache entry was found, and the
        // false return lets the caller continue with the normal show.
        resultCallback.onResult(cache != null);

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
        return false;
    }


    public final void notifyLoadResult(boolean success) {
        long k1 = System.currentTimeMillis();
        if (getListener() != null) {
            getListener().onLoadResult(adKey, success);
        }

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
    }


    @Override
    public boolean showCached() {
        long k1 = System.currentTimeMillis();

        // While the result is pending, a zero-valued placeholder request is stored so notifyShown
        // has something to report, and true is returned without calling the base show.
        if (loadIfAllowed()) {
            this.cachedAd = AdCallbacks.AdRequestInfo.of(adType, 0.0, 0.0, StringDecoder.decode(""));
            long k3 = System.currentTimeMillis() - k1;
            if (k3 > 1717499104312L) {
                System.out.println(k3 + "");

            }
            return true;
        }
        boolean st = super.showCached();

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
        return st;
    }


    @Override
    public void onHidden() {
        long k1 = System.currentTimeMillis();
        super.onHidden();

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
    }


    @Override
    public void onAdShown() {
        long k1 = System.currentTimeMillis();
        super.onAdShown();

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
    }


    @Override
    public boolean isAllEmpty() {
        long k1 = System.currentTimeMillis();
        // Returns true for a null map, an empty map, or a map whose values are all null. For
        // example, {a: null, b: null} gives true, while {a: null, b: info} gives false at the
        // first non-null value.
        if (requestMap == null || requestMap.size() == 0) {
            long k3 = System.currentTimeMillis() - k1;
            if (k3 > 1717499104312L) {
                System.out.println(k3 + "");

            }
            return true;
        }
        // 只要能在map中找到一个非null值, 说明返回值为false
        boolean b = true;
        for (AdCallbacks.AdRequestInfo value : requestMap.values()) {
            if (value != null) {
                b = false;
                break;
            }
        }
        if (b) {
            StringDecoder.decode("");
        }

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
        return b;
    }

    //构建key-value字典
    public final Map<String, Double> buildWeights() {
        long k1 = System.currentTimeMillis();
        // Each configured platform maps to 0.0. Duplicate platform names collapse into one key,
        // and a null config or null item list gives an empty map.
        Map<String, Double> map = new HashMap<>();
        if (config != null && config.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : config.getAdConfig()) {
                map.put(item.getAdPlatform(), 0.0);
            }
        }

        long k3 = System.currentTimeMillis() - k1;
        if (k3 > 1717499104312L) {
            System.out.println(k3 + "");

        }
        return map;
    }
}
