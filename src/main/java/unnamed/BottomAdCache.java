/*
 * Keeps the bottom ad pools stocked. updateConfig builds the config that lists position items, and
 * fillPools flattens those items into one list. applyPools and loadFirstAd then walk the list one
 * item at a time, starting an ad load only for a position type whose cached count is below its
 * minimum and moving to the next item from the load's success or failure callback. When the list
 * runs out, checkAndRetry checks every tracked position type again and, while any still lacks ads,
 * schedules a delayed fetchConfig on the main thread until failCount reaches maxRetry. The
 * configured and refreshing flags stop fillPools from starting a second pass while a list is being
 * walked or a reload is pending.
 */
package unnamed;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.BottomAdPoolConfig;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池配置管理器
 * <p>
 * 按下发的广告位配置依次预加载广告，缓存不足时延迟重试
 */
public class BottomAdCache {

    public static final String logTag = StringDecoder.decode("");
    /**
     * Shared single instance; all state below is per process and read by every pass.
     */
    public static final BottomAdCache INSTANCE = new BottomAdCache();

    public static BottomAdCache getInstance() {
        return INSTANCE;
    }

    /**
     * Set only by updateConfig; fillPools does nothing while it is still null.
     */
    public BottomAdPoolConfig config;
    /**
     * True from scheduleReload until the delayed reloadAdPools runs.
     */
    public boolean refreshing = false;

    /**
     * Counts consecutive passes that ended with some position type still short; retryLoad and
     * checkAndRetry reset it to 0.
     */
    public final AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Guards counts; increments and decrements take the write lock, and hasEnoughAds takes the
     * read lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Filled only from poolConfigs, so position types that appear only in errorPoolConfigs are
     * never rechecked by checkAndRetry.
     */
    public final Set<Integer> positionTypes = new HashSet<>();

    /**
     * Only raised by updateConfig, never lowered.
     */
    public int maxRetry = 2;
    public final Map<String, Integer> counts = new HashMap<>();  // 每个广告位当前加载中的数量
    public final AtomicBoolean configured = new AtomicBoolean(false);  // 是否已配置

    public void fetchConfig() {
        // Both the failure and the success callback continue to fillPools, so a failed config
        // request still loads from whatever config is already held.
        if (requestHighEcpmConfig()) {
            StringDecoder.decode("");
            AdPoolManager.getInstance().loadConfig(new Callback5<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onFail(String msg) {
                    fillPools();
                }

                public void onItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    fillPools();
                }

                @Override
                public void onSuccess(final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    onItems(items);
                }
            });
        } else {
            fillPools();
        }
    }

    /**
     * 根据广告位配置填充广告池
     */
    public void fillPools() {
        if (config == null) {
            StringDecoder.decode("");
            return;
        }

        // 如果已经配置过，直接返回
        if (isConfigured()) {
            StringDecoder.decode("");
            return;
        }

        // 如果正在刷新，直接返回
        if (isRefreshing()) {
            StringDecoder.decode("");
            return;
        }

        // Pool items come first and error items after them, so loadFirstAd handles them in that
        // order.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> flattenItems = flattenItems(config);
        if (!flattenItems.isEmpty()) {
            applyPools(flattenItems);
        } else {
            StringDecoder.decode("");
        }
    }



    public final List<BottomAdPoolConfig.BottomAdPoolConfigItem> flattenItems(BottomAdPoolConfig config) {
        // The list is mutable because loadFirstAd removes each item as it is handled.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> flattenItems = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            flattenItems.addAll(poolConfigs);
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> items = config.errorPoolConfigs;
        if (items != null && !items.isEmpty()) {
            flattenItems.addAll(items);
        }
        return flattenItems;
    }


    /**
     * 加载列表中的第一个广告位，完成后继续处理剩余项
     */
    public final void loadFirstAd(final List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        BottomAdPoolConfig.BottomAdPoolConfigItem first = items.get(0);
        final int positionType = first.getAdPositionType();
        final String poolId = first.getAdPoolId();

        String message = StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType;

        final String key = String.valueOf(positionType);
        boolean needsLoad = needsRefill(positionType);
        // The item is skipped when its cached count already meets the minimum, or when loads in
        // flight for its type already cover the minimum. Skipping moves straight on to the rest of
        // the list.
        if (!needsLoad || hasEnoughAds(key, positionType)) {
            String reason = StringDecoder.decode(needsLoad ? "" : "");
            String skipMessage = StringDecoder.decode("") + reason + StringDecoder.decode("") + poolId
                    + StringDecoder.decode("") + positionType;
            items.remove(first);
            applyPools(items);
            return;
        }

        // Counted before the load starts so that hasEnoughAds sees it; each callback takes it
        // back.
        incrementCount(key);
        XYAdHandler handler = new XYAdHandler(
                AppBootstrap.getContext(),
                new XYAdRequest(poolId),
                new AdContainer(),
                new AdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        decrementCount(key);
                        StringDecoder.decode("");
                        String loadedMessage = StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType;
                        // Continues the pass only after this load finishes, so loads in one pass
                        // run one after another rather than in parallel.
                        applyPools(items);
                    }

                    @Override
                    public void onAdFailed(String message) {
                        super.onAdFailed(message);
                        decrementCount(key);
                        StringDecoder.decode("");
                        String failedMessage = StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType;
                        applyPools(items);
                    }
                }
        );
        // The item is removed after load is called, so the callbacks continue with the list that
        // no longer holds it.
        handler.load(new ItemRequest(first));
        items.remove(first);
        String requestMessage = StringDecoder.decode("") + poolId + StringDecoder.decode("") + positionType;
    }


    /**
     * Returns the minimum for the first pool item of this type. For an error item, or for an
     * unknown type, it returns 0, so needsRefill reports cached < 0.
     */
    public final int getMinCacheCount(int positionType) {
        // 优先从 poolConfigs 中获取
        if (config != null && config.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int count = item.minCacheAdCount;
                    String message = StringDecoder.decode("") + positionType + StringDecoder.decode("") + count;
                    return count;
                }
            }
        }

        // 其次从 errorPoolConfigs 中获取
        if (config != null && config.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : config.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    String message = StringDecoder.decode("") + item.getAdPoolId() + StringDecoder.decode("")
                            + item.errorMsg + StringDecoder.decode("");
                    return 0;
                }
            }
        }

        String message = StringDecoder.decode("") + positionType + StringDecoder.decode("");
        return 0;
    }

    public void updateConfig(HighEcpmPositionConfigBean bean) {
        if (bean == null) {
            return;
        }

        // Replaces the whole config, but configured is not cleared here.
        BottomAdPoolConfig cfg = new BottomAdPoolConfig(bean.bottomAdPoolConfigs, bean.errorBottomAdPoolConfigs);

        this.config = cfg;
        StringDecoder.decode("");
        this.updatePositionTypes(config);

        // 最大重试次数不少于各广告位最小缓存数 + 2
        for (int pos : positionTypes) {
            // Example: with minimums 1 and 3 and maxRetry 2, it becomes max(2,3)=3 and then
            // max(3,5)=5.
            maxRetry = Math.max(maxRetry, getMinCacheCount(pos) + 2);
        }
    }

    public final void updatePositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> configs = config.poolConfigs;
        positionTypes.clear();
        if (configs != null) {
            for (PositionConfigBean item : configs) {
                int positionType = item.getAdPositionType();
                positionTypes.add(positionType);
                String message = StringDecoder.decode("") + positionType;
            }
        }
    }

    public final void scheduleReload(final long delay) {
        refreshing = true;
        // The flag stays set until the delayed run, so fillPools ignores calls in the meantime.
        ThreadUtils2.postMainDelayed(() -> reloadAdPools(), delay);
        String message = StringDecoder.decode("") + (delay / 1000L) + StringDecoder.decode("");
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final boolean isConfigured() {
        return configured.get();
    }

    public final boolean requestHighEcpmConfig() {
        HighEcpmPositionConfigBean bean = AdPositionCache.loadHighEcpmConfig();
        // A fresh config is requested only when AdPoolManager judges the stored one expired.
        return AdPoolManager.getInstance().isConfigExpired(bean);
    }


    public final void incrementCount(String key) {
        lock.writeLock().lock();
        try {
            Integer cur = counts.get(key);
            int num = (cur == null ? 0 : cur) + 1;
            counts.put(key, num);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final void decrementCount(String key) {
        lock.writeLock().lock();
        try {
            // Relies on incrementCount having stored this key first. Math.max keeps the count from
            // going below 0.
            int cur = counts.get(key);
            counts.put(key, Math.max(0, cur - 1));
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final int getCachedCount(int type) {
        return AdLoaderPool.getDefaultPool().getAdCount(String.valueOf(type), false);
    }

    public boolean isAllowed(String source, PositionConfigBean config) {
        AdConfig5 source5 = AdPositionCache.loadSourceList();
        // With no rule set or no config, every source is allowed.
        if (config == null || source5 == null || source5.rules == null || source5.rules.size() == 0) {
            StringDecoder.decode("");
            return true;
        }

        if (AppBootstrap.isLoggedIn()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            for (AdConfig5.PoolRule item : source5.rules) {
                builder.append(StringDecoder.decode(""));
                builder.append(item.adPositionType);
                builder.append(StringDecoder.decode(""));
                if (item.poolIds != null) {
                    for (String string : item.poolIds) {
                        builder.append(string);
                        builder.append(StringDecoder.decode(""));
                    }
                }
                builder.append(StringDecoder.decode(""));
            }
            builder.toString();
        }

        int positionType = config.getAdPositionType();


        // Only the first rule matching the position type decides. Its poolIds act as a block list:
        // with rule type 3 and poolIds [a, b], source a gives false and source c gives true.
        for (AdConfig5.PoolRule item : source5.rules) {
            if (positionType != item.adPositionType) {
                continue;
            }

            if (item.poolIds == null || item.poolIds.isEmpty()) {
                String message = StringDecoder.decode("") + positionType + StringDecoder.decode("");
                return true;
            }

            boolean allowed = !item.poolIds.contains(source);
            String message = StringDecoder.decode("") + source + StringDecoder.decode("") + positionType
                    + StringDecoder.decode("") + allowed;
            return allowed;
        }

        // A position type with no matching rule is allowed.
        String message = StringDecoder.decode("") + positionType + StringDecoder.decode("");
        return true;
    }



    public final boolean hasEnoughAds(String key, int positionType) {
        lock.readLock().lock();
        try {
            int cur = 0;
            Integer integer = counts.get(key);
            if (integer != null) {
                cur = integer;
            }
            int min = getMinCacheCount(positionType);
            // Compares loads in flight, not cached ads. For example, with a minimum of 2 and one
            // load running, 1 >= 2 is false, so another load starts.
            boolean enough = cur >= min;
            return enough;
        } finally {
            lock.readLock().unlock();
        }
    }

    private void reloadAdPools() {
        // Cleared before fetchConfig so that fillPools is not blocked by this pending reload.
        refreshing = false;
        StringDecoder.decode("");
        fetchConfig();
    }

    public final void applyPools(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        if (items == null || items.isEmpty()) {
            // An empty list ends the pass, so configured is reset to let the next fillPools start
            // a fresh pass.
            configured.set(false);
            StringDecoder.decode("");
            checkAndRetry();
            return;
        }
        configured.set(true);
        loadFirstAd(items);
    }

    public final void retryLoad() {
        int count = failCount.incrementAndGet();
        // With maxRetry 2, the first short pass gives count 1 and schedules a reload. If still
        // short after that, the count reaches 2, is reset, and retrying stops.
        if (count >= maxRetry) {
            String message = StringDecoder.decode("") + maxRetry + StringDecoder.decode("");
            failCount.set(0);
            return;
        }

        // Waits 30 seconds, during which refreshing blocks new passes.
        scheduleReload(30 * 1000L);
        String message = StringDecoder.decode("") + count + StringDecoder.decode("") + maxRetry;
    }

    public final void checkAndRetry() {
        StringDecoder.decode("");
        boolean lack = false;
        for (int pos : positionTypes) {
            // The loop does not stop early, so needsRefill runs for every tracked type.
            if (needsRefill(pos)) {
                lack = true;
            }
        }

        if (lack) {
            retryLoad();
        } else {
            StringDecoder.decode("");
            // A pass that leaves every type stocked clears the failure streak.
            failCount.set(0);
        }
    }

    public final boolean needsRefill(int positionType) {
        int cached = getCachedCount(positionType);
        int minCount = getMinCacheCount(positionType);
        // A type needs a refill only while its cached ad count is strictly below its configured
        // minimum.
        boolean needsRefill = cached < minCount;
        String message = StringDecoder.decode("") + positionType + StringDecoder.decode("") + cached
                + StringDecoder.decode("") + minCount + StringDecoder.decode("") + needsRefill;
        return needsRefill;
    }
}
