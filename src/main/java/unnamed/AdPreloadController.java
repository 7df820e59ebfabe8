/*
 * Decides whether ad loaders may be preloaded and starts their loads, and keeps the ad cache in
 * step through AdCacheManager. requestAd checks the pool snapshot with hasCachedAd. If that
 * passes, it uses the running flag to gather matching loaders from four AdLoaderPool pools into
 * one map keyed by alias or ad id. It then hands the map to preloadAll, which filters each loader
 * through canShowAd and loads the survivors with preloadAd. refreshAds stores an entry and calls
 * syncIfExpired, which compares lastSyncTime with Clock.now() and, when outside the window, calls
 * loadAdsAsync to stamp the time and refresh the cache on an AsyncRunner thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告预加载控制器
 */
public class AdPreloadController {
    public static final String separator = StringDecoder.decode("");
    /**
     * Gate for requestAd's collect-and-preload section, claimed with compareAndSet(false, true). A
     * second caller that arrives while it is held skips the work instead of waiting. It is cleared
     * in a finally block so an exception cannot leave it set.
     */
    public static final AtomicBoolean running = new AtomicBoolean();
    public static String cachedKey = "";
    public static String lastRequestKey = "";
    /**
     * Written on the AsyncRunner thread inside loadAdsAsync and read on the caller's thread in
     * syncIfExpired; volatile makes that write visible across the two threads.
     */
    public static volatile long lastSyncTime = 0L;

    /* ==================== 基础广告预加载方法 ==================== */

    public static boolean canShowAd(AdLoader loader) {

        long bizStart = System.currentTimeMillis();
        try {
            // getHandler is called again just below, so a null handler must be turned away here
            // before it is dereferenced.
            if (loader == null || loader.getHandler() == null) {

                return false;
            }

            XYAdHandler handler = loader.getHandler();

            if (handler.isBlocked()) {
                String blockedKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("");

                return false;
            }
            if (handler.isLimited()) {
                String throttleKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("");

                return false;
            }
            if (handler.isCapped()) {
                String dailyKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("");

                return false;
            }
            // Each pool is probed with a different handler key: the placement key, the source key,
            // the position type with the position, and finally the source ids. Each lookup passes
            // null and true as its last arguments.
            if (AdLoaderPool.getTimedPool().loadSingle(handler.getPlacementKey(), null, false, true) != null) {
                String posLockKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("");

                return false;
            }
            if (AdLoaderPool.getTimedReport().loadAd(handler.getSourceKey(), null, false, true) != null) {
                String sourceLockKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("");

                return false;
            }
            if (AdLoaderPool.getTimedSort().fetchAd(handler.getAdPositionType(), handler.getAdPosition(), null, true) != null) {
                String rotateKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("");

                return false;
            }
            if (AdLoaderPool.getDefaultPool().loadAd(handler.getAdSourceIds(), null, false, true) != null) {
                String combinedKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("");

                return false;
            }

            // Reached only after all three flag checks and all four lookups have come back clear.
            return true;
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /* ==================== 广告请求方法 ==================== */

    /**
     * 带缓存功能的广告请求入口
     *
     * @param ctx      上下文
     * @param idType   广告类型
     * @param idCode   广告ID代码
     * @param adTag    广告标签
     * @param idPos    广告位置ID
     * @param isIncite 是否激励广告
     */
    public static void requestAd(Context ctx, String idType, String idCode, String adTag, int idPos, boolean isIncite) {

        long bizStart = System.currentTimeMillis();
        try {
            // ========== 判断是否有缓存可用 ==========
            if (hasCachedAd(idType, idPos, isIncite) && !TextUtils.isEmpty(idCode)) {
                // This path runs only when the snapshot reports a usable entry and idCode is
                // non-empty, so the collection below always has a position id to compare against.
                String requestKey = StringDecoder.decode("") + adTag + StringDecoder.decode("") + idCode;
                // Only the thread that flips the flag from false to true collects and preloads. A
                // concurrent call falls through to the else branch and does no loading.
                if (running.compareAndSet(false, true)) {
                    try {
                        ArrayMap<String, AdLoader> croAds = new ArrayMap<>();
                        StringDecoder.decode("");
                        // The four pools are scanned in the order timed pool, timed report, timed
                        // sort, default pool, all into the same map. A loader from a later pool
                        // with the same key replaces an earlier one. The replaced loader has still
                        // been marked selected with priority 8.
                        collectMatchingLoaders(AdLoaderPool.getTimedPool().allLoaderSets(), idType, idCode, adTag, croAds, StringDecoder.decode(""));
                        StringDecoder.decode("");
                        collectMatchingLoaders(AdLoaderPool.getTimedReport().allLoaderSets(), idType, idCode, adTag, croAds, StringDecoder.decode(""));
                        StringDecoder.decode("");
                        collectMatchingLoaders(AdLoaderPool.getTimedSort().allLoaderSets(), idType, idCode, adTag, croAds, StringDecoder.decode(""));
                        StringDecoder.decode("");
                        collectMatchingLoaders(AdLoaderPool.getDefaultPool().allLoaderSets(), idType, idCode, adTag, croAds, StringDecoder.decode(""));
                        // Preloading runs while the flag is still held, so a second request cannot
                        // start a parallel collection of the same pools.
                        preloadAll(ctx, croAds);
                    } finally {
                        running.set(false);
                    }
                    StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                }
                // Returns whether or not the flag was won, so the code after this block runs only
                // when hasCachedAd was false or idCode was empty.
                return;
            }
            // On this path only a key string is built; no loader is collected or preloaded.
            if (!TextUtils.isEmpty(idCode)) {
                String key = new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(idType).append(StringDecoder.decode(""))
                        .append(idPos)
                        .append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(isIncite ? "" : ""))
                        .append(StringDecoder.decode("")).toString();
            }
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 判断是否有有效的缓存广告
     *
     * @param idType   广告类型
     * @param idPos    广告位置
     * @param isIncite 是否激励广告
     */
    public static boolean hasCachedAd(String idType, int idPos, boolean isIncite) {

        long bizStart = System.currentTimeMillis();
        try {
            // An empty type or a position of zero or less can never match, so both return false
            // before the snapshot is read. For example, idPos 0 gives false.
            if (TextUtils.isEmpty(idType) || idPos <= 0) {

                return false;
            }
            // A null snapshot or an empty item list both yield false.
            AdConfig5.AdPoolSnapshot snapshot = AdPositionCache.loadSourceList().poolSnapshot;
            List<AdConfig5.AdPoolEntry> poolItems = snapshot != null ? snapshot.items : null;

            if (poolItems == null || poolItems.size() <= 0) {

                return false;
            }
            // The first entry whose sourceType equals idType and whose positions contain idPos
            // decides the result. An entry with a matching type but without the position is
            // skipped. Example: for the single entry {type "a", positions [3], cached false},
            // idType "a" with idPos 3 gives true when isIncite is false and false when it is true.
            for (AdConfig5.AdPoolEntry entryItem : poolItems) {
                if (!idType.equals(entryItem.sourceType)) {
                    continue;
                }
                List<Integer> posList = entryItem.positions;
                // idPos is boxed to an Integer, so contains compares by numeric value, not by
                // reference.
                if (posList != null && posList.contains(idPos)) {
                    if (!isIncite) {

                        return true;
                    }
                    boolean isReward = entryItem.cached;

                    return isReward;
                }
            }
            return false;
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * 预加载单个广告
     *
     * @param ctx    上下文
     * @param loader 广告加载器
     */
    public static void preloadAd(Context ctx, AdLoader loader) {

        long bizStart = System.currentTimeMillis();
        try {
            // A null context or loader makes this a silent no-op.
            if (ctx == null || loader == null) {

                return;
            }

            String adKey = StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("");

            // ========== 创建广告请求和Handler ==========
            XYAdRequest adRequest = new XYAdRequest(loader.getAdId());
            // A new XYAdRequest and XYAdHandler are built from the loader's ad id on every call;
            // the handler that canShowAd inspected on the loader is not the one that loads.
            XYAdHandler handler = new XYAdHandler(ctx, adRequest);
            handler.loadAd();
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /* ==================== 缓存管理方法 ==================== */

    /**
     * 手动刷新缓存广告
     *
     * @param idType   广告类型
     * @param adTag    广告标签
     * @param idCode   广告ID代码
     */
    public static void refreshAds(String idType, String adTag, String idCode) {

        long bizStart = System.currentTimeMillis();
        try {
            // 通过缓存管理器存储广告数据
            AdCacheManager.getInstance().store(idType, adTag, idCode);
            // After storing, a sync runs only if lastSyncTime has fallen outside Clock's window,
            // so repeated refreshes inside the window do not queue repeated background reloads.
            syncIfExpired();
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 异步加载广告数据
     * <p>
     * 在后台线程中记录同步时间并刷新缓存
     */
    public static void loadAdsAsync() {

        long bizStart = System.currentTimeMillis();
        try {
            StringDecoder.decode("");
            // ========== 在后台线程中执行加载操作 ==========
            AsyncRunner.execute(() -> {

                long innerStart = System.currentTimeMillis();
                try {
                    // The time is stamped before the slower refresh, so a syncIfExpired call made
                    // while the refresh is still running already sees the new stamp.
                    lastSyncTime = Clock.now();
                    reportStatus();
                    // 通过缓存管理器刷新缓存
                    AdCacheManager.getInstance().refresh();
                } finally {
                    long innerEnd = System.currentTimeMillis();
                    long innerElapsed = innerEnd - innerStart;
                    if (innerElapsed > 1717499104356L) {
                        System.out.println(innerElapsed + "");
                    }
                }});
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
        }
    }

    /**
     * 检查指定广告位是否有有效缓存
     *
     * @param idType 广告类型
     * @param adTag  广告标签
     * @return true-有有效缓存
     */
    public static boolean checkAdValid(String idType, String adTag) {

        long bizStart = System.currentTimeMillis();
        try {
            // 委托给缓存管理器检查有效性
            boolean isValid = AdCacheManager.getInstance().isAdValid(idType, adTag);

            return isValid;
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    /* ==================== 辅助方法 ==================== */

    public static void preloadAll(Context ctx, ArrayMap<String, AdLoader> croAds) {

        long bizStart = System.currentTimeMillis();
        try {
            // A null or empty map returns before any loader is checked.
            if (croAds == null || croAds.isEmpty()) {
                return;
            }

            // Counts the loaders that pass canShowAd. For example, with three loaders of which one
            // has a blocked handler, worked ends at 2 and preloadAd runs twice.
            int worked = 0;
            for (String ceIdx : croAds.keySet()) {
                AdLoader loader = croAds.get(ceIdx);
                if (loader != null && canShowAd(loader)) {
                    worked++;
                    preloadAd(ctx, loader);
                }
            }
            if (worked == 0) {
                StringDecoder.decode("");
            }

        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    /**
     * Reads the entry count from AdCacheManager and builds a status key from it; loadAdsAsync
     * calls this just before it refreshes the cache.
     */
    public static void reportStatus() {

        long bizStart = System.currentTimeMillis();
        try {
            // 从缓存管理器获取广告数量
            int count = AdCacheManager.getInstance().size();
            String key = StringDecoder.decode("") + count + StringDecoder.decode("");

        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
        }
    }

    /**
     * Walks every sorted set and every item in it, skipping null sets, null items and items
     * without a loader. A loader is added to croAds only when its source type equals idType, its
     * scene equals adTag and its statistics position id equals idCode. idType, adTag and idCode
     * are dereferenced directly, so callers pass non-null values. dimSeq only labels the keys
     * built for each pool.
     */
    public static void collectMatchingLoaders(Collection<? extends SortedSet<AdLoaderItem>> srcSets, String idType, String idCode, String adTag, ArrayMap<String, AdLoader> croAds, String dimSeq) {

        long bizStart = System.currentTimeMillis();
        try {
            // A null or empty collection adds nothing to the map.
            if (srcSets == null || srcSets.isEmpty()) {
                String emptyKey = StringDecoder.decode("") + dimSeq + StringDecoder.decode("");

                return;
            }

            boolean found = false;
            String loaderId = "";

            for (SortedSet<AdLoaderItem> itemSet : srcSets) {
                if (itemSet == null) {

                    continue;
                }

                for (AdLoaderItem loaderItem : itemSet) {
                    if (loaderItem == null || loaderItem.adLoader == null) {

                        continue;
                    }

                    AdLoader loader = loaderItem.adLoader;
                    String itemScene = loader.getScene();
                    String itemIdPos = loader.getStatisticsAdBean().getPositionId();

                    if (idType.equals(loader.getSourceInfo().getSourceType()) && adTag.equals(itemScene) && idCode.equals(itemIdPos)) {
                        // The map key is the alias when it is non-empty and the ad id otherwise.
                        // For example, alias "" and ad id "x1" give the key "x1".
                        loaderId = TextUtils.isEmpty(loader.getAlias()) ? loader.getAdId() : loader.getAlias();
                        String useKey = StringDecoder.decode("") + dimSeq + StringDecoder.decode("") + loaderId + StringDecoder.decode("") + loader.getScene() + StringDecoder.decode("") + itemIdPos;

                        // These setters change the loader object held in the pool itself, not a
                        // copy, so the selection and priority persist after this call.
                        loader.setSelected(true);
                        loader.setPriority(8);
                        // put replaces any loader already stored under the same key, so a later
                        // match wins.
                        croAds.put(loaderId, loader);
                        found = true;
                    }
                }
            }

            if (!found) {
                String noMatchKey = StringDecoder.decode("") + dimSeq + StringDecoder.decode("") + idCode + StringDecoder.decode("");

            }
        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public static void syncIfExpired() {

        long bizStart = System.currentTimeMillis();
        try {
            // A reload is scheduled only when Clock.isWithin reports that lastSyncTime is no
            // longer within range of the current time.
            if (!Clock.isWithin(lastSyncTime, Clock.now())) {
                StringDecoder.decode("");
                loadAdsAsync();
            }

        } finally {
            long bizEnd = System.currentTimeMillis();
            long bizElapsed = bizEnd - bizStart;
            if (bizElapsed > 1717499104356L) {
                System.out.println(bizElapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

}
