/*
 * Turns a placement's configuration into ad loaders and arranges them into the structure that will
 * run them. dispatchAds is the entry point: it first sends bid-config items through createLoader
 * and the ItemFilter checks into one lazily created bid manager (AdShowManager, or AdCacheHandler
 * in cache mode). It then walks the regular config items, passing each through loadPositionAd's
 * gates and chaining the accepted loaders into priority groups linked with setParent. createLoader
 * resolves the platform parameters, picks a loader through createLoaderChain, configures it and
 * calls load() before handing it back. When a manager exists it receives the chain head and is
 * returned; otherwise the head group is returned.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;

public class AdLoaderHelper {

    /**
     * Outcome of loadPositionAd. loader is set only when every gate passes, and skipped is set
     * only when the skip checker accepts the item. message is filled on the rejection paths and
     * stays null on success. dispatchAds ORs skipped across all items to decide whether to show a
     * toast.
     */
    public static final class AdLoadResult {
        //合理跳过
        public boolean skipped;
        //加载器
        public AdLoader loader;
        //加载失败原因
        public String message;
    }

    /**
     * Inputs shared by dispatchAds and loadPositionAd. Both read handler for the request key,
     * listener and container. placementId is what createLoader receives as its slotKey argument,
     * while slotKey here is used only by dispatchAds as the group label.
     */
    public static final class AdRequestParams {
        public String placementId;
        /**
         * Selects the cache variants. In dispatchAds it chooses AdCacheHandler and the Cache*
         * groups, and both methods reject loaders whose isCacheValid() is false with event 508.
         */
        public boolean cacheMode;
        public Context context;

        public PositionConfigBean positionConfig;
        public XYAdHandler handler;
        public String slotKey;
        /**
         * Passed to each loader's setTimeout and stored on the shared AdSlot2.AdCacheEntry; group
         * and manager timeouts come from the slot config's endIndex instead.
         */
        public long timeoutMs;
        public XYAdRequest request;
    }

    /**
     * Per-item checks, applied by callers in the order platform, platform type, blocked; a hit on
     * each is reported with code 1, 2 or 3 respectively. Each method returns false on every path,
     * so callers always continue to the next step.
     */
    public static final class ItemFilter {

        public boolean isBlocked(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        public boolean isPlatformExcluded(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            // getAdPlatform() is dereferenced directly, so an item with a null platform throws
            // NullPointerException here.
            if (item.getAdPlatform().equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104324L) {
                    System.out.println(elapsed + "");
                }
                for (int i = 0; i < 10; i++) {}
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

        public boolean isPlatformTypeExcluded(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            // platform is dereferenced in the comparison below, so a null platform throws
            // NullPointerException.
            String platform = item.getAdPlatform();
            item.getAdPositionType();
            if (platform.equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104324L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
    }

    /**
     * Runs one regular config item through a fixed sequence of gates and returns at the first that
     * fails: skip checker, bid-price comparison, loader creation, cache validity, the three
     * ItemFilter checks and the show-count limit. adConfig supplies startIndex, which is passed to
     * createLoader as the loader position, and endIndex, which is written as the statistics sort
     * index on success. skipChecker may be null, in which case no item is skipped.
     */
    public static AdLoadResult loadPositionAd(AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem item, AdConfig5.Result2 adConfig, @Nullable PositionConfigFilter skipChecker) {
        long startTime = System.currentTimeMillis();
        AdLoadResult result = new AdLoadResult();

        String placementId = adRequestParams.placementId;
        boolean cacheMode = adRequestParams.cacheMode;
        Context context = adRequestParams.context;
        PositionConfigBean positionConfig = adRequestParams.positionConfig;

        XYAdHandler handler = adRequestParams.handler;
        // The handler's request key is what createLoader receives as pageUrl; it reaches the
        // loader constructor and is bound together with the handler.
        String requestKey = handler.getRequestKey();
        AdEventListener listener = handler.getListener();
        AdContainer adContainer = handler.getContainer();

        XYAdRequest request = adRequestParams.request;
        long timeoutMs = adRequestParams.timeoutMs;
        int startIndex = adConfig.startIndex;
        int sortIndex = adConfig.endIndex;

        //判断是否合理跳过
        if (skipChecker != null && skipChecker.accept(item)) {
            result.skipped = true;
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }

        // thirdEcpm is read once and reused for both the bid comparison and the show-limit check
        // further down. It may be null, which disables both comparisons.
        Double raiseEcpm = item.getThirdEcpm();
        //竞价价格不低于第三方ecpm时不加载
        if (handler.hasBidPrice() && handler.getBidPrice() != null && raiseEcpm != null
                && handler.getBidPrice() >= raiseEcpm) {
            result.message = StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + raiseEcpm
                    + StringDecoder.decode("") + handler.getBidPrice() + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        // 1. 创建 Loader
        AdLoader loader = createLoader(placementId, context, item, listener, adContainer, request, timeoutMs, requestKey, handler, startIndex);
        // Null means the platform is unregistered or only the generic DefaultAdLoader could be
        // built; createLoader has already reported event 501 or 502 for those cases.
        if (loader == null) {
            result.message = StringDecoder.decode("") + item.getAdPlatform();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        // 2. 将 positionConfig 设置到AdLoader
        loader.setPositionConfig(positionConfig);

        // 3. 判断 缓存模式下 加载器 是否可用
        if (cacheMode && !loader.isCacheValid()) {
            //缓存模式下预加载失败
            loader.setCacheValid(false);
            EventReporter.reportEvent(loader.getStatisticsAdBean(),
                    508, StringDecoder.decode(""));
            result.message = StringDecoder.decode("") + item.getAdPlatform();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        item.getAdId();

        // 4. 过滤渠道
        ItemFilter itemFilter = new ItemFilter();
        // The checks run in this order and the first hit wins; codes 1, 2 and 3 passed to
        // uploadRecordWithCode identify which filter rejected the item.
        if (itemFilter.isPlatformExcluded(item)) {
            EventReporter.uploadRecordWithCode(loader.getStatisticsAdBean(), 1);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }
        if (itemFilter.isPlatformTypeExcluded(item)) {
            EventReporter.uploadRecordWithCode(loader.getStatisticsAdBean(), 2);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
        if (itemFilter.isBlocked(item)) {
            EventReporter.uploadRecordWithCode(loader.getStatisticsAdBean(), 3);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        // 重置次数上限状态
        loader.setShowLimited(false);
        StringDecoder.decode("");
        StringDecoder.decode("");

        // Items without a show-count key are never limited; the key also identifies the counter
        // read from AdStatsCache.
        String customId = item.getRecordShowCountKey();
        if (customId == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            String ecpmLimitKey = StringDecoder.decode("") + customId;

            // Integer.MAX_VALUE marks an unset limit and disables the whole check.
            int ecpmLimit = positionConfig.getEcpmLimit();
            StringDecoder.decode("");
            String ecpmLimitText = StringDecoder.decode("") + ecpmLimit;

            // 未设置上限，不用判断
            if (ecpmLimit == Integer.MAX_VALUE) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String ecpm = StringDecoder.decode("") + raiseEcpm;

                // 判断当前Ecpm是否满足上限值
                if (raiseEcpm != null) {
                    // Only items priced at or above the limit are capped; the int limit is widened
                    // to double for the comparison. Example: limit 50, thirdEcpm 60.0,
                    // maxShowCount 3: a source count of 3 rejects with code 4, and a count of 2
                    // loads with showLimited true. With thirdEcpm 40.0 the item loads with
                    // showLimited false.
                    if (raiseEcpm >= ecpmLimit) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        // 次数上限值
                        int maxShowCount = item.getMaxShowCount();
                        StringDecoder.decode("");
                        String maxShowText = StringDecoder.decode("") + maxShowCount;

                        // 次数上限当前值
                        int sourceCount = AdStatsCache.getInstance().getSourceCount(customId);
                        StringDecoder.decode("");
                        String sourceCountText = StringDecoder.decode("") + sourceCount;

                        // Marked before the count comparison, so the flag is true whether or not
                        // this item is then rejected.
                        loader.setShowLimited(true);

                        // The comparison is inclusive, so a maxShowCount of 0 rejects as soon as
                        // the stored count is 0 or more.
                        if (sourceCount >= maxShowCount) {
                            //达到展示次数上限，不加载
                            EventReporter.uploadRecordWithCode(loader.getStatisticsAdBean(), 4);
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            result.message = StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1717499104324L) {
                                System.out.println(elapsed + "");
                            }
                            for (int i = 0; i < 10; i++) {}
                            return result;
                        }
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            }
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        // 设置最终排序+返回结果
        loader.getStatisticsAdBean().setSortIndex(sortIndex);
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104324L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    /**
     * Chooses the dispatch order for a bid manager: autoStrategy takes precedence, then isBidMode,
     * and dispatchAds passes isServiceSideRender as isBidMode. Example: autoStrategy false with
     * isBidMode true yields AdLoadManager2; both false yields DefaultAdSequence.
     */
    public static AdDispatcher2 createSequencer(AdLoadManager3 manager, boolean autoStrategy, boolean isBidMode) {
        long startTime = System.currentTimeMillis();
        AdDispatcher2 sequence;
        if (autoStrategy) {
            sequence = new CacheAdSequence(manager);
        } else {
            if (isBidMode) {
                sequence = new AdLoadManager2(manager);
            } else {
                sequence = new DefaultAdSequence(manager);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104324L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return sequence;
    }

    /**
     * Builds, configures and starts a loader for one item, returning null when no
     * platform-specific loader is available. From both callers in this file, slotKey, pageUrl and
     * count receive the placement id, the handler's request key and the slot's startIndex. Each
     * null return is preceded by an event report, so callers only add their own messages.
     */
    public static AdLoader createLoader(String slotKey, Context context, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, AdContainer container,
                                       XYAdRequest request, long duration, String pageUrl,
                                       XYAdHandler handler, int count) {
        long startTime = System.currentTimeMillis();
        String platformName = item.getAdPlatform();
        // Platform parameters are looked up by the item's platform name; a null result means the
        // platform is not registered.
        AdParams adParams = AdSourceManager.getInstance().getSource(platformName);

        if (adParams == null) {
            // 渠道未注册：用占位参数构造通用加载器仅用于上报
            String message = StringDecoder.decode("") + platformName;
            // A DefaultAdLoader is built around FallbackAdParams only to obtain a statistics bean
            // for the 501 report; it is neither configured nor loaded.
            FallbackAdParams fallbackParams = new FallbackAdParams(platformName);
            EventReporter.reportEvent(new DefaultAdLoader(context, fallbackParams, item, listener, container,
                    pageUrl).getStatisticsAdBean(), 501, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        /** 创建加载器：渠道专属 or 通用 */
        AdLoader loader = createLoaderChain(context, adParams, item, listener, container, pageUrl);
        /** 设置请求、超时时长、handler、广告位和排序标识等 */
        loader.setRequest(request);
        loader.setTimeout(duration);
        loader.bindHandler(handler, slotKey);
        loader.setSlotKey(slotKey);
        loader.setPosition(count);

        loader.getStatisticsAdBean().setSlotKey(slotKey);

        /** 执行广告加载 */
        loader.load();

        /** 通用加载器上报后不返回 */
        if (loader instanceof DefaultAdLoader) {
            // A generic loader is still loaded, then reported with event 502 and discarded by
            // returning null, so callers treat it the same as an unregistered platform.
            EventReporter.reportEvent(loader.getStatisticsAdBean(), 502,
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104324L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }

    /**
     * Builds the full loader structure for one placement request. Bid-config items go to a single
     * manager created on the first accepted biddable loader. Regular items are grouped by priority
     * into a chain whose head is returned, or the chain is attached to the manager and the manager
     * returned when one exists. Returns null when neither a manager nor any group was created.
     */
    public static AdLoaderChain dispatchAds(AdRequestParams adRequestParams) {
        long startTime = System.currentTimeMillis();
        /** 1. 解析请求参数 */
        String placementId = adRequestParams.placementId;
        boolean cacheMode = adRequestParams.cacheMode;
        Context context = adRequestParams.context;
        PositionConfigBean positionConfig = adRequestParams.positionConfig;

        XYAdHandler handler = adRequestParams.handler;
        // The handler's request key serves as pageUrl for loaders, groups and the recorder.
        String pageUrl = handler.getRequestKey();
        String slotKey = adRequestParams.slotKey;
        AdEventListener listener = handler.getListener();
        AdContainer adContainer = handler.getContainer();

        XYAdRequest request = adRequestParams.request;
        long timeout = adRequestParams.timeoutMs;

        /** 2. 读取策略配置 */
        int autoStrategyType = positionConfig.getAutoStrategyType();
        boolean autoStrategy = positionConfig.isAutoStrategy();
        boolean isBidPosition = positionConfig.isBidStrategy();

        /** 判断是否为 服务端渲染竞价：竞价位置 且 bid配置不为空 且 配置不是来自缓存 */
        boolean isServiceSideRender = (isBidPosition && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0)
                && !positionConfig.isConfigFromCache();

        if (DebugConfig.isDebug() && isBidPosition && !isServiceSideRender) {
            if (positionConfig.isConfigFromCache()) {
                StringDecoder.decode("");
                String log = StringDecoder.decode("") + pageUrl
                        + StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                String log = StringDecoder.decode("") + pageUrl
                        + StringDecoder.decode("");
            }
        }

        String autoStrategyId = positionConfig.getAutoStrategyId();

        /** 3. 创建事件记录器和广告位置类型所需变量 */
        AdRecorder adRecorder = new AdRecorder(pageUrl);
        int adPositionType = positionConfig.getAdPositionType();
        // The slot entry for the position type supplies startIndex, used as the loader position,
        // and endIndex, used below as the timeout of every group and manager.
        AdConfig5.Result2 adConfig = AdConfigManager.getInstance().getSlot(adPositionType);
        int startIndex = adConfig.startIndex;
        int sortIndex = adConfig.endIndex;

        /** 4. 拿到渠道配置列表 */
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfig = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigItems = positionConfig.getAdConfig();

        /** 服务端渲染时以一个空配置项代替adConfig */
        if (isServiceSideRender) {
            adConfigItems = new ArrayList<>();
            adConfigItems.add(new PositionConfigBean.PositionConfigItem());
        }

        PositionConfigFilter skipChecker;
        // The skip checker exists only in debug builds; otherwise it is null and no item is
        // skipped.
        if (AppBootstrap.isDebug()) {
            skipChecker = new PositionConfigFilterImpl();
        } else {
            skipChecker = null;
        }

        // One request and duration entry is shared by every AdSlot2 built below.
        AdSlot2.AdCacheEntry requestInfo = new AdSlot2.AdCacheEntry();
        requestInfo.setRequest(request);
        requestInfo.setDurationMillis(timeout);

        /** 5. 初始化管理对象 */
        // 竞价广告管理对象
        AdShowManager manager = null;
        // 缓存管理对象
        AdCacheHandler cacheFillManager = null;
        // Collects skips from both loops to decide on the single toast at the end.
        boolean isSkipFlag = false;// 合理跳过标识

        /**
         * 6. 先处理竞价广告商的加载器
         */
        for (PositionConfigBean.PositionConfigItem item : bidConfig) {
            if (skipChecker != null && skipChecker.accept(item)) {
                isSkipFlag = true;
                continue; // 跳过该item
            }

            // Unlike regular items, bid items skip the bid-price comparison and the show-count
            // limit; the filters and the cache check are applied inline below.
            AdLoader loader = createLoader(placementId, context, item, listener, adContainer,
                    request, timeout, pageUrl, handler, startIndex);

            // An unavailable loader is dropped and the loop moves on to the next bid item.
            if (loader == null) {
                String adPlatform = item.getAdPlatform();
                String message = StringDecoder.decode("") + adPlatform;
                String detail = adPlatform + StringDecoder.decode("");
            } else {
                loader.setPositionConfig(positionConfig);
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                item.getAdId();

                ItemFilter itemFilter = new ItemFilter();

                // 过滤渠道
                if (itemFilter.isPlatformExcluded(item)) {
                    EventReporter.uploadRecordWithCode(loader.getStatisticsAdBean(), 1);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else if (itemFilter.isPlatformTypeExcluded(item)) {
                    EventReporter.uploadRecordWithCode(loader.getStatisticsAdBean(), 2);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else if (itemFilter.isBlocked(item)) {
                    EventReporter.uploadRecordWithCode(loader.getStatisticsAdBean(), 3);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // Only biddable loaders are kept; a non-biddable one has already been loaded
                    // by createLoader but is not added anywhere.
                    if (loader.isBiddable()) {
                        // Bid-side slot params use a fixed priority of 0 and carry the same
                        // strategy settings as the regular groups.
                        AdSlot2 groupParams = new AdSlot2();
                        groupParams.setHandler(handler);
                        groupParams.setPriority(0);
                        groupParams.setPageUrl(pageUrl);
                        groupParams.setLabel(slotKey);
                        groupParams.setListener(listener);
                        groupParams.setContext(context);
                        groupParams.setConfig(adContainer);
                        groupParams.setToken(positionConfig.getStgId());
                        groupParams.setAdPositionType(adPositionType);
                        groupParams.setTitle(placementId);
                        groupParams.setCache(requestInfo);
                        groupParams.setAutoStrategy(autoStrategy);
                        groupParams.setAutoStrategyType(autoStrategyType);
                        groupParams.setAutoStrategyId(autoStrategyId);
                        groupParams.setBidStrategy(isBidPosition);
                        if (cacheMode) {
                            if (!loader.isCacheValid()) {
                                //缓存模式下预加载失败
                                loader.setCacheValid(false);
                                EventReporter.reportEvent(loader.getStatisticsAdBean(),
                                        508, StringDecoder.decode(""));
                                String msg = StringDecoder.decode("") + item.getAdPlatform();
                            } else {
                                /** 创建缓存广告位填充对象 */
                                if (cacheFillManager == null) {
                                    // The manager is created lazily from the first accepted
                                    // loader's params, so later items do not change its settings;
                                    // its timeout is the slot's endIndex.
                                    cacheFillManager = new AdCacheHandler(groupParams);
                                    cacheFillManager.setTimeout(sortIndex);
                                    cacheFillManager.setDispatcher(createSequencer(cacheFillManager, autoStrategy, isServiceSideRender));
                                }

                                cacheFillManager.addLast(loader);
                                // The sort index is the list size after adding, giving 1-based
                                // positions in acceptance order: the third accepted loader gets 3.
                                loader.getStatisticsAdBean().setSortIndex(cacheFillManager.size());
                            }
                        } else {
                            /** 创建竞价广告位管理器 */
                            if (manager == null) {
                                // Created lazily like the cache manager. cacheMode is fixed for
                                // the whole call, so at most one of the two managers is ever
                                // created.
                                manager = new AdShowManager(groupParams);
                                manager.setTimeout(sortIndex);
                                manager.setDispatcher(createSequencer(manager, autoStrategy, isServiceSideRender));
                            }
                            manager.addLast(loader);
                            loader.getStatisticsAdBean().setSortIndex(manager.size());
                        }
                    }
                }
            }
        }

        /** 7. 再处理服务器广告的加载器，按优先级分组建立责任链 */
        int lastPriority = -1;// 上个分组对象的优先级
        // chain keeps the first group opened, which is what gets returned or attached to the
        // manager; currentGroup is the tail that the next new group links from. lastPriority
        // starts at -1 so the first accepted item opens a group unless its priority is also -1.
        AdLoaderChain chain = null;// 责任链首个分组对象
        AdLoaderChain currentGroup = null;// 当前优先级分组对象
        for (PositionConfigBean.PositionConfigItem item : adConfigItems) {
            // strategyGroup is the same for every item. When it is set, no loaders are created
            // here and every item maps to priority 1, so a single group is built.
            boolean strategyGroup = autoStrategy || isServiceSideRender;
            AdLoader loader;
            if (!strategyGroup) {
                // Regular items pass through all of loadPositionAd's gates. A rejected item is
                // skipped before the priority comparison, so it neither opens a group nor changes
                // lastPriority.
                AdLoadResult r = loadPositionAd(adRequestParams, item, adConfig, skipChecker);
                isSkipFlag |= r.skipped;
                loader = r.loader;
                if (loader == null) {
                    TextUtils.isEmpty(r.message);
                    continue;
                }
                // Only accepted loaders reach the recorder.
                adRecorder.addLoader(loader);
            } else {
                loader = null;
            }
            int adGroup = item.getPriorityS();
            // 策略分组时priority固定为1
            if (strategyGroup) {
                adGroup = 1;
            }
            AdLoaderChain sortedGroup;
            // A new group opens whenever the priority differs from the previous accepted item's,
            // not only on its first occurrence. Example: priorities 1, 1, 2, 1 build three groups,
            // [1,1] then [2] then [1].
            if (lastPriority != adGroup) {
                AdSlot2 groupParams = new AdSlot2();
                groupParams.setHandler(handler);
                groupParams.setPriority(adGroup);
                groupParams.setPageUrl(pageUrl);
                groupParams.setLabel(slotKey);
                groupParams.setListener(listener);
                groupParams.setContext(context);
                groupParams.setConfig(adContainer);
                groupParams.setToken(positionConfig.getStgId());
                groupParams.setTitle(placementId);
                groupParams.setCache(requestInfo);
                groupParams.setAdPositionType(adPositionType);
                groupParams.setAutoStrategy(autoStrategy);
                groupParams.setAutoStrategyType(autoStrategyType);
                groupParams.setAutoStrategyId(autoStrategyId);
                groupParams.setBidStrategy(isBidPosition);

                // 选择创建哪个优先级分组加载器
                if (autoStrategy) {
                    if (cacheMode) {
                        sortedGroup = new CacheSortedGroup(groupParams, positionConfig);
                    } else {
                        sortedGroup = new SortedGroup(groupParams, positionConfig);
                    }
                } else if (isServiceSideRender) {
                    if (cacheMode) {
                        sortedGroup = new CacheBidGroup(groupParams, positionConfig);
                    } else {
                        sortedGroup = new BidGroup(groupParams, positionConfig);
                    }
                } else if (cacheMode) {
                    sortedGroup = new CacheSimpleGroup(groupParams);
                } else {
                    sortedGroup = new AdDispatcher(groupParams);
                }

                // The bid manager, when one was created, observes every group; which manager is
                // used depends on cacheMode, matching how it was built above.
                if (cacheMode && cacheFillManager != null) {
                    sortedGroup.addObserver(cacheFillManager);
                } else if (!cacheMode && manager != null) {
                    sortedGroup.addObserver(manager);
                }
                sortedGroup.setTimeout(sortIndex);
                // Groups are linked forward: the previous tail gets the new group as its parent,
                // so chain is the first group and each group points to the next one opened.
                if (chain == null) {
                    chain = sortedGroup;
                } else {
                    // 已经创建过优先级分组加载器则接到责任链末尾
                    currentGroup.setParent(sortedGroup);
                }
                lastPriority = adGroup;
            } else {
                sortedGroup = currentGroup;
            }
            // Under strategy grouping the loader is null, so nothing is added to the group here.
            if (!strategyGroup && loader != null) {
                sortedGroup.addLast(loader);
            }
            currentGroup = sortedGroup;
        }
        if (isSkipFlag) {
            // Shown once per call, however many items were skipped in either loop.
            Toast.makeText(AppBootstrap.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }

        /** 记录事件相关 */
        AdLoadManager3 manager2;
        // Picks the manager that can exist in this mode; it is null when no biddable bid loader
        // was accepted.
        if (cacheMode) {
            manager2 = cacheFillManager;
        } else {
            manager2 = manager;
        }

        // Recording is skipped under auto strategy.
        if (!autoStrategy) {
            adRecorder.record(manager2, pageUrl);
        }

        if (manager2 != null) {
            // The manager takes the regular chain as its slot and is returned in place of it; with
            // no chain it is returned on its own.
            if (chain != null) {
                manager2.setAdSlot(chain);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return manager2;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104324L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        // Without a manager the head group is returned, or null when no group was opened, for
        // example an empty regular list without server-side rendering.
        return chain;
    }

    /**
     * Tries two factories in order and falls back to DefaultAdLoader, so the result is never null
     * and the first non-null factory result wins. createLoader treats the fallback as unavailable
     * by checking the loader's type after loading.
     */
    public static AdLoader createLoaderChain(Context context, AdParams platform,
                                      PositionConfigBean.PositionConfigItem item,
                                      AdEventListener listener, AdContainer adContainer, String pageUrl) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = PrimaryLoaderFactory.create(context, platform, item, listener, adContainer, pageUrl);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return loader;
        }

        // Consulted only when the primary factory returns null.
        loader = AdSourceFactory.create(context, platform, item, listener, adContainer, pageUrl);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104324L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return loader;
        }
        // 都未创建成功时创建通用的加载器
        loader = new DefaultAdLoader(context, platform, item, listener, adContainer, pageUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104324L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loader;

    }

}
