/*
 * Holds the app's ad configuration: the product-to-position mapping, source and ID lists, price
 * bounds, show weight, retry count and per-slot settings. A full config comes either from the
 * server through loadConfigFromServer or from a recent cached snapshot through refreshFromCache,
 * and both paths end in applyConfig, which copies the values into fields and posts a
 * ConfigUpdateEvent. The product mapping is filled from a persisted map, from a bundled asset
 * parsed in the background, or from the server via startLoad; in lookups a non-empty positionMap
 * takes precedence over productMap, and lock guards both maps. A separate pool-stats request
 * (requestAds) is limited to one in flight by the busy flag and stamps lastLoadTime, which
 * refreshIfStale and checkDailyReset consult. Many getters read the persisted config from
 * AdPositionCache on every call rather than from the fields here.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdConfigManager {

    /**
     * Static, so every AdConfigManager instance shares it. addKey records a key here before it
     * triggers a pool-stats request, and no method of this class removes keys. So each distinct
     * key passes addKey's checks at most once for the life of the process.
     */
    public static final Set<String> pendingKeys = new HashSet<>();

    /**
     * Taken for writing while loadProductMap and handleProducts fill the maps, and for reading in
     * getPositionFor and hasProduct. Readers therefore never see a map half-way through a bulk
     * fill.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Filled from the server mapping in startLoad and never cleared here. Once it has any entry,
     * lookups use it instead of productMap.
     */
    public final Map<String, String> positionMap = new HashMap<>();
    /**
     * Fallback mapping from the persisted map or the bundled asset. handleProducts clears it once
     * server entries arrive.
     */
    public final Map<String, String> productMap = new HashMap<>();
    /**
     * Keyed by slot ID and only ever added to by applyConfig. A later config overwrites the
     * entries whose IDs it repeats and leaves all other IDs in place.
     */
    public final Map<Integer, AdConfig5.Result2> slotMap = new HashMap<>();

    /**
     * Any key in this list always passes shouldShow, whatever the weight roll. It is set to an
     * empty list when applyConfig receives null.
     */
    public List<String> sourceIds;
    public List<String> idList;
    /**
     * Both bounds stay null until applyConfig parses them. getMinPrice and getMaxPrice substitute
     * 1 and store it when they are still null.
     */
    public BigDecimal minPrice;
    public BigDecimal maxPrice;
    public Integer bidType;
    public String cacheKey;
    /**
     * -1 means no config has been loaded yet, which disables the 12-hour reload check in
     * shouldShow. A success sets it to elapsedRealtime and a failure sets it to 0.
     */
    public long lastUpdate = -1L;
    /**
     * Timestamp of the pool-stats request. -1 means never requested, so refreshIfStale does
     * nothing. 0 after an error makes refreshIfStale retry on its next call. A positive value is
     * the elapsedRealtime of the last success or deliberate skip.
     */
    public long lastLoadTime = -1L;
    /**
     * Percentage threshold compared against a roll of 0 to 99 in shouldShow. 100 always passes and
     * 0 never passes.
     */
    public int weight = 100;
    /**
     * Copied from the config. getRetryCount replaces any value below 1 with 3.
     */
    public int retryCount = 3;
    /**
     * Copied from the pool snapshot's cacheable flag and exposed through isEnabled.
     */
    public boolean enabledFlag;
    /**
     * Set only by markReset. Once set, isReadyToUse returns true without looking at the cached
     * config.
     */
    public boolean resetFlag;

    /**
     * Set by init when the server mapping load cannot start yet. scheduleRefresh consumes it
     * exactly once.
     */
    public boolean pendingRefresh = false;
    /**
     * Becomes true on the first successful server config and is not reset by any method here.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * True while a server config request is outstanding. Both callbacks of loadConfigFromServer
     * reset it.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Guards the pool-stats request so only one is in flight. requestAds sets it with
     * compareAndSet, and cacheAd or handleLoadError clear it.
     */
    public final AtomicBoolean busy = new AtomicBoolean(false);

    // Holds the lazily created singleton instance
    public static class LoginCallback {
        /**
         * The JVM initialises this holder class once, on first access, and that initialisation is
         * thread-safe. So every caller gets the same instance without explicit locking.
         */
        public static final AdConfigManager INSTANCE = new AdConfigManager();
        public static AdConfigManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdConfigManager instance = AdConfigManager.LoginCallback.INSTANCE;
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");
            for (int i=0;i<10;i++){
            }
            return instance;
        }
    }

    /**
     * Public, so separate instances can still be built. They share only the static pendingKeys,
     * not the maps or flags.
     */
    public AdConfigManager() {}

    /**
     * Delegates to the holder, so the single instance is created on the first call to either
     * getInstance.
     */
    public static AdConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdConfigManager instance = AdConfigManager.LoginCallback.getInstance();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        for (int i=0;i<10;i++){
        }
        return instance;
    }

    /**
     * Reads the persisted config on every call, so it reflects the last saved server result rather
     * than this object's fields. It returns false when there is no config or no pool snapshot.
     */
    public static boolean isFeatureEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = AdPositionCache.loadSourceList();
        if (config != null) {
            AdConfig5.AdPoolSnapshot snapshot = config.poolSnapshot;
            if (snapshot != null) {
                boolean enabled = snapshot.featureEnabled;
                long elapsed = System.currentTimeMillis()-startTime;
                if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
                for (int i=0;i<10;i++){
                }
                return enabled;
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
        return false;
    }

    /**
     * Returns null rather than zero when there is no config or snapshot. getRate turns that null
     * into BigDecimal.ZERO.
     */
    public static Double getSnapshotRate() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = AdPositionCache.loadSourceList();
        if (config != null) {
            AdConfig5.AdPoolSnapshot snapshot = config.poolSnapshot;
            if (snapshot != null) {
                Double rate = snapshot.rate;
                long elapsed = System.currentTimeMillis()-startTime;
                if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
                if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
                return rate;
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
        return null;
    }

    /**
     * Parses the bundled asset named by StringDecoder.decode as a JSON array of
     * product-to-position beans and puts each pair into productMap. A parse exception leaves beans
     * null, so the map stays untouched. With duplicate product IDs, the later entry in the array
     * wins. It runs off the calling thread through AsyncRunner, from loadPositionMap.
     */
    private void loadProductMap() {
        long startTime = System.currentTimeMillis();
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(""));
        if (json != null) {
            List<AdProdID2PosAdIDBean> beans = null;
            try {
                beans = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (beans != null) {
                try {
                    // The write lock keeps getPositionFor and hasProduct from reading productMap
                    // while the loop is still adding entries.
                    lock.writeLock().lock();
                    for (int i = 0; i < beans.size(); i++) {
                        AdProdID2PosAdIDBean bean = beans.get(i);
                        productMap.put(bean.productID, bean.positionId);
                    }
                }finally {
                    lock.writeLock().unlock();
                }
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
    }

    /**
     * Prefers the map that handleProducts persisted on an earlier run, which is applied at once.
     * Only when that map is missing or empty does it fall back to parsing the bundled asset in the
     * background. In that case productMap is still empty when this method returns.
     */
    public final void loadPositionMap() {
        long startTime = System.currentTimeMillis();
        Map<String, String> cachedMap = AdPositionCache.loadSourceIdMap();
        if (cachedMap != null && !cachedMap.isEmpty()) {
            productMap.putAll(cachedMap);
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
        } else {
            AsyncRunner.execute(() -> loadProductMap());
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Order matters here. The config holder is refreshed and the local mapping loaded before any
     * server mapping is requested. When the session's getAuthor() is true, startLoad is posted to
     * the main thread after 3000 ms, but only if AppBootstrap.isReady() is true and getPageSize()
     * is false. Otherwise pendingRefresh is set so a later scheduleRefresh call starts it.
     */
    public void init() {
        long startTime = System.currentTimeMillis();
        AdConfigHolder.refresh();
        loadPositionMap();
        if (AppBootstrap.getSession().getAuthor()) {
            if (AppBootstrap.isReady() && !AppBootstrap.getSession().getPageSize()) {
                AdConfigManager self = this;
                ThreadUtils2.postMainDelayed(() -> self.startLoad(), 3000L);
            } else {
                pendingRefresh = true;
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
    }

    /**
     * Sets loading and returns at once; the outcome arrives through the callback. On success the
     * result is applied, persisted and timestamped. On failure the persisted config is applied
     * instead, which may be null; in that case applyConfig resets sourceIds and weight.
     */
    public void loadConfigFromServer() {
        long startTime = System.currentTimeMillis();
        loading.set(true);
        AdRequestManager.getInstance(AppBootstrap.getContext())
                .loadAd(new Callback5<AdConfig5>() {
                    @Override
                    public void onSuccess(AdConfig5 result) {
                        long startTime = System.currentTimeMillis();
                        handleConfig(result);
                        long elapsed = System.currentTimeMillis()-startTime;
                        if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");
                        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
                    }

                    public void handleConfig(AdConfig5 result) {
                        long startTime = System.currentTimeMillis();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        // Both flags change before applyConfig runs, so listeners of the
                        // ConfigUpdateEvent already see ready as true and loading as false.
                        ready.set(true);
                        loading.set(false);
                        applyConfig(result);
                        // Persisting the result is what later calls to isFeatureEnabled, isActive,
                        // getToken and the other cache-reading getters observe.
                        AdPositionCache.saveSourceList(result);
                        // Starts the 12-hour window that shouldShow checks before it asks the
                        // server again.
                        lastUpdate = SystemClock.elapsedRealtime();
                        AdConfig5.AdPoolSnapshot snapshot = result.poolSnapshot;
                        if (snapshot != null) {
                            EventTracker.track(
                                    snapshot.posId,
                                    snapshot.adType,
                                    snapshot.sourceName,
                                    snapshot.extra
                            );
                        }
                        long elapsed = System.currentTimeMillis()-startTime;
                        if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");
                        for (int i=0;i<10;i++){
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        long startTime = System.currentTimeMillis();
                        loading.set(false);
                        AdConfig5 cachedConfig = AdPositionCache.loadSourceList();
                        applyConfig(cachedConfig);
                        // Setting 0 instead of -1 keeps the shouldShow reload check armed. Because
                        // elapsedRealtime counts from boot, the next reload happens only once
                        // uptime exceeds 12 hours. For example, at 5 h uptime, 18,000,000 - 0 is
                        // below 43,200,000, so no reload.
                        lastUpdate = 0L;
                        long elapsed = System.currentTimeMillis()-startTime;
                        if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");
                        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
                    }
                });
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * With null, only sourceIds and weight are reset (to an empty list and 100); every other field
     * keeps its previous value. The ConfigUpdateEvent is posted in both cases, carrying the
     * possibly null config.
     */
    public final void applyConfig(AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        if (config != null) {
            sourceIds = config.sourceIds;
            // A missing weight becomes 100, so shouldShow passes every key.
            weight = config.weight != null ? config.weight : 100;

            AdConfig5.AdPoolSnapshot snapshot = config.poolSnapshot;
            if (snapshot != null) {
                idList = snapshot.idList;
                enabledFlag = snapshot.cacheable;
            }
            try {
                // The BigDecimal string constructor throws on null or malformed text, and the
                // exception is swallowed. If the minimum parses but the maximum fails, minPrice
                // updates while maxPrice keeps its old value.
                minPrice = new BigDecimal(config.minPriceStr);
                maxPrice = new BigDecimal(config.maxPriceStr);
            } catch (Exception ignored) {}
            String poolId = config.poolId;
            // Overwritten unconditionally, so a config without a cache key clears the previous
            // one.
            cacheKey = config.cacheKey;
            // Pool IDs are saved before AdConfigHolder.init so that the holder and the source
            // loading that follow can use them. Exceptions from loading sources or the bid type
            // are swallowed so slots and retryCount are still applied.
            if (!TextUtils.isEmpty(poolId)) {
                AdPositionCache.saveEncryptedPoolIds(poolId);
                AdConfigHolder.init();
                try {
                    AdSourceManager.getInstance().loadAdSources();
                    loadBidType();
                } catch (Exception ignored) {}
            }
            if (config.slots != null && !config.slots.isEmpty()) {
                for (AdConfig5.Result2 slot : config.slots) {
                    // A slot whose ID is already present replaces the earlier entry.
                    slotMap.put(slot.slotId, slot);
                }
            }
            AdTypeHelper.process(config);
            retryCount = config.retryCount;
        } else {
            sourceIds = new ArrayList<>();
            weight = 100;
        }
        EventDispatcher2.getInstance().post(new ConfigUpdateEvent(config));
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
    }

    /**
     * Looks up the source config under a key from StringDecoder.decode. bidType is left unchanged
     * when no matching source config exists.
     */
    public final void loadBidType() {
        long startTime = System.currentTimeMillis();
        AdSourceIDConfig sourceConfig = AdConfigHolder.getConfig().getSourceConfig(StringDecoder.decode(""));
        if (sourceConfig != null) {
            bidType = sourceConfig.bidType;
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
    }

    /**
     * Both refresh triggers run asynchronously, so this decision always uses the state as it is
     * now. A key in sourceIds is shown unconditionally. Otherwise a roll of 0 to 99 is compared
     * with weight. For example, with weight 30, rolls 0 to 29 return true, about 30 percent of
     * calls. Weight 100 or more always returns true, and 0 or less never does.
     */
    public boolean shouldShow(String key) {
        long startTime = System.currentTimeMillis();
        // The lastUpdate >= 0 test skips the reload before any config has loaded. 43,200,000 ms is
        // 12 hours.
        if (lastUpdate>=0&&SystemClock.elapsedRealtime() - lastUpdate > 43200000L) {
            loadConfigFromServer();
        }
        refreshIfStale();
        if (sourceIds != null && sourceIds.contains(key)) {
            String tag = EventReporter.emptyKey;
            String message = key + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis()-startTime;if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            for (int i=0;i<10;i++){
            }
            return true;
        }
        // A new Random is created on every call, so there is no shared seed state between calls.
        int roll = new Random().nextInt(100);
        System.out.println(roll);
        String rollTag = EventReporter.emptyKey;
        String rollMessage = key + StringDecoder.decode("") + weight;
        if (roll < weight) {
            String tag = EventReporter.emptyKey;
            String message = key + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
            return true;
        }
        String tag = EventReporter.emptyKey;
        String message = key + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    /**
     * Stores the default of 1 in the field, so it persists until a later applyConfig parses a
     * value.
     */
    public BigDecimal getMinPrice() {
        long startTime = System.currentTimeMillis();
        if (minPrice == null) {
            minPrice = BigDecimal.valueOf(1L);
        }
        BigDecimal price = minPrice;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        for (int i=0;i<10;i++){
        }
        return price;
    }

    public BigDecimal getMaxPrice() {
        long startTime = System.currentTimeMillis();
        if (maxPrice == null) {
            maxPrice = BigDecimal.valueOf(1L);
        }
        BigDecimal price = maxPrice;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
        return price;
    }

    /**
     * Null or empty IDs are false, as is a null or empty idList. Otherwise it returns plain list
     * membership of the exact string.
     */
    public boolean hasId(String id) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(id)) {
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        if (idList != null && idList.size() > 0) {
            boolean contains = idList.contains(id);
            StringDecoder.decode("");String message = StringDecoder.decode("") + id + StringDecoder.decode("") + StringDecoder.decode(contains ? "" : "") + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis()-startTime;if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
            return contains;
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
        return false;
    }

    public void checkDailyReset() {
        long startTime = System.currentTimeMillis();
        if (AdPositionCache.hasPoolStats()) {
            // Skips the request in the first minutes after midnight or shortly after the stored timestamp
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // The minute >= 0 test always holds, so the window runs from 00:00 through 00:10
            // inclusive. It applies only while a network connection exists; offline, control falls
            // through to the stored-time check.
            if (DeviceInfo3.isNetworkConnected(AppBootstrap.getContext()) && hour == 0 && minute >= 0 && minute <= 10) {
                StringDecoder.decode("");
                // A skip still stamps lastLoadTime as if a load had happened, which postpones
                // refreshIfStale for another 12 hours.
                lastLoadTime = SystemClock.elapsedRealtime();
                long elapsed = System.currentTimeMillis()-startTime;
                if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
                if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
                return;
            }
            // The store and key names come from StringDecoder.decode. A stored value of 0 or less
            // counts as no timestamp and leads to a request.
            long savedTime = KvStoreHelper.openStore(StringDecoder.decode("")).decodeLong(StringDecoder.decode(""));
            if (savedTime > 0) {
                long sinceSaved = System.currentTimeMillis() - savedTime;
                // This is a wall-clock difference against 7,200,000 ms (2 hours). For example,
                // saved 1 hour ago gives 3,600,000, so the request is skipped; saved 3 hours ago
                // gives 10,800,000, so requestAds runs.
                if (sinceSaved < 7200000L) {
                    StringDecoder.decode("");
                    lastLoadTime = SystemClock.elapsedRealtime();
                    long elapsed = System.currentTimeMillis()-startTime;
                    if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
                    return;
                }
            }
        }
        // Reached when no pool stats are stored or neither skip rule applies. requestAds still
        // drops the call if a request is already in flight.
        requestAds();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
    }

    /**
     * A miss returns a fresh AdConfig5.Result2.create() that is not stored, so each miss builds a
     * new object. Callers cannot change the defaults for later lookups by changing the object they
     * receive.
     */
    public AdConfig5.Result2 getSlot(int slotId) {
        long startTime = System.currentTimeMillis();
        if (slotMap.containsKey(slotId)) {
            AdConfig5.Result2 slot = slotMap.get(slotId);
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
            return slot;
        }
        AdConfig5.Result2 slot = AdConfig5.Result2.create();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        for (int i=0;i<10;i++){
        }
        return slot;
    }

    public String getCacheKey() {
        long startTime = System.currentTimeMillis();
        String key = cacheKey;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
        return key;
    }

    public final void refreshIfStale() {
        long startTime = System.currentTimeMillis();
        // Traced by value: 0 (after an error) requests at once; -1 (never requested) does nothing;
        // a positive stamp requests once more than 43,200,000 ms have passed. For example, a stamp
        // at 1,000,000 triggers only once elapsedRealtime exceeds 44,200,000.
        if (lastLoadTime == 0 || (lastLoadTime>0 && SystemClock.elapsedRealtime() - lastLoadTime > 43200000L)) {
            StringDecoder.decode("");StringDecoder.decode("");
            requestAds();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
    }

    public void markReset() {
        long startTime = System.currentTimeMillis();
        resetFlag = true;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
    }

    /**
     * Success handler of the pool-stats request. busy is cleared first so a new request can start,
     * the result is persisted for checkDailyReset, and lastLoadTime restarts the 12-hour window.
     * The debug message is built only when DebugConfig.isDebug() is true.
     */
    private void cacheAd(AdPoolHolder holder) {
        long startTime = System.currentTimeMillis();
        if (DebugConfig.isDebug()) {
            StringDecoder.decode("");String message = StringDecoder.decode("") + StringFormatter.format(holder);
        }
        busy.set(false);
        AdPositionCache.savePoolStats(holder);
        lastLoadTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Under the read lock it picks positionMap if it is non-empty, otherwise productMap. It
     * returns the mapped value only when that value is present and non-empty; otherwise it returns
     * the product ID itself. For example, with {"p1":"a","p3":""}, "p1" gives "a", "p2" gives "p2"
     * and "p3" gives "p3".
     */
    public String getPositionFor(String productId) {
        long startTime = System.currentTimeMillis();
        String result;
        try {
            lock.readLock().lock();
            Map<String, String> map = productMap;
            if (positionMap != null && !positionMap.isEmpty()) {
                map = positionMap;
            }
            String value;
            if (map != null && map.containsKey(productId) && !TextUtils.isEmpty(value = map.get(productId))) {
                result = value;
            } else {
                result = productId;
            }
        }finally {
            lock.readLock().unlock();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
        return result;
    }

    /**
     * Uses the same map selection as getPositionFor, but counts a key as present even when its
     * value is empty. So a product can pass this check while getPositionFor still returns the
     * product ID unchanged.
     */
    public boolean hasProduct(String productId) {
        long startTime = System.currentTimeMillis();
        boolean result;
        try {
            lock.readLock().lock();
            Map<String, String> map = productMap;
            if (positionMap != null && !positionMap.isEmpty()) {
                map = positionMap;
            }
            if (map == null) {
                result = false;
            } else {
                boolean contains = map.containsKey(productId);
                result = contains;
            }
        }finally {
            lock.readLock().unlock();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
        return result;
    }

    /**
     * markReset overrides everything and makes this return true. Otherwise it returns the ready
     * flag of the persisted snapshot, or false when there is no config or no snapshot.
     */
    public boolean isReadyToUse() {
        long startTime = System.currentTimeMillis();
        if (resetFlag) {
            String tag = EventReporter.emptyKey;
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
            return true;
        }
        AdConfig5 config = AdPositionCache.loadSourceList();
        if (config != null) {
            AdConfig5.AdPoolSnapshot snapshot = config.poolSnapshot;
            if (snapshot != null) {
                boolean snapshotReady = snapshot.ready;
                long elapsed = System.currentTimeMillis()-startTime;
                if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
                if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
                return snapshotReady;
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
        return false;
    }

    /**
     * The flag is cleared before posting, so repeated calls start startLoad at most once per
     * deferral set by init. Calls made while the flag is false do nothing.
     */
    public void scheduleRefresh() {
        long startTime = System.currentTimeMillis();
        if (pendingRefresh) {
            pendingRefresh = false;
            ThreadUtils2.runOnUiThreadImmediately(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    startLoad();
                    long elapsed = System.currentTimeMillis()-startTime;
                    if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
                }
            });
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
    }

    /**
     * The AdPositionConfig records when the request started, and the callbacks add when it ended
     * and a position of 0 for success or -1 for failure before logging it. A failure leaves both
     * maps untouched, so lookups keep using the cached or asset mapping.
     */
    public final void startLoad() {
        long startTime = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        config.setTimestamp(SystemClock.uptimeMillis());
        AdPositionConfigLoader.getInstance(AppBootstrap.getContext())
                .loadProdIdMapping(new Callback5<List<AdProdID2PosAdIDBean>>() {

                    @Override
                    public void onSuccess(List<AdProdID2PosAdIDBean> beans) {
                        long startTime = System.currentTimeMillis();
                        handleProducts(beans);
                        long elapsed = System.currentTimeMillis()-startTime;
                        if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
                    }

                    public void handleProducts(List<AdProdID2PosAdIDBean> beans) {
                        long startTime = System.currentTimeMillis();
                        // An empty response changes nothing and logs no event, so the existing
                        // mapping stays in use.
                        if (beans.isEmpty()) {
                            long elapsed = System.currentTimeMillis()-startTime;
                            if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");
                            for (int i=0;i<10;i++){
                            }
                            return;
                        }
                        config.setLastSeen(SystemClock.uptimeMillis());
                        config.setPosition(0);
                        EventReporter.logEmptyEvent(config);
                        try {
                            lock.writeLock().lock();
                            // positionMap is never cleared, so entries from earlier responses
                            // remain. Entries with the same product ID are overwritten by the
                            // newer value.
                            for (int i = 0; i < beans.size(); i++) {
                                AdProdID2PosAdIDBean bean = beans.get(i);
                                positionMap.put(bean.productID, bean.positionId);
                            }
                            // productMap is cleared because lookups switch to positionMap once it
                            // has entries. The persisted copy is what loadPositionMap restores on
                            // the next launch.
                            if (!positionMap.isEmpty()) {
                                productMap.clear();
                                AdPositionCache.saveSourceIdMap(positionMap);
                            }
                        }finally {
                            lock.writeLock().unlock();
                        }
                        long elapsed = System.currentTimeMillis()-startTime;
                        if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");
                        if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
                    }

                    @Override
                    public void onFail(String msg) {
                        long startTime = System.currentTimeMillis();
                        config.setPosition(-1);
                        config.setLastSeen(SystemClock.uptimeMillis());
                        EventReporter.logEmptyEvent(config);
                        long elapsed = System.currentTimeMillis()-startTime;
                        if(elapsed > 1717499104347L)System.out.println(elapsed+"ms)");if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
                    }
                });
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
    }

    /**
     * Synchronized so that the check-then-add on pendingKeys and the busy check happen as one step
     * across threads. It returns early for the key from StringDecoder.decode, for a key already
     * recorded, while a request is in flight, or when offline.
     */
    public synchronized void addKey(String key) {
        long startTime = System.currentTimeMillis();
        if (StringDecoder.decode("").equals(key)) {
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
            return;
        }
        if (pendingKeys.contains(key)) {
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
            return;
        }
        if (busy.get()) {
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
            return;
        }
        // When offline, the key is not recorded, so a later call with the same key can still
        // trigger a request.
        if (!DeviceInfo3.isNetworkConnected(AppBootstrap.getContext())) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + key + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis()-startTime;if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
            return;
        }
        StringDecoder.decode("");String message = StringDecoder.decode("") + key + StringDecoder.decode("");
        // The key is recorded before the request's outcome is known, so a failed request does not
        // free it for another attempt through addKey.
        pendingKeys.add(key);
        requestAds();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
    }

    public void requestAds() {
        long startTime = System.currentTimeMillis();
        // compareAndSet flips busy from false to true atomically, so only one caller starts a
        // request. Later callers return without queuing anything until cacheAd or handleLoadError
        // clears the flag.
        if (busy.compareAndSet(false, true)) {
            StringDecoder.decode("");StringDecoder.decode("");
            AdRequestManager.getInstance(AppBootstrap.getContext()).volleyQueue.requestPoolStats(holder -> cacheAd(holder), error -> handleLoadError(error));
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
    }

    /**
     * Clearing busy allows the next request. Setting lastLoadTime to 0 makes the next
     * refreshIfStale call, for example from shouldShow, retry immediately instead of waiting 12
     * hours.
     */
    private void handleLoadError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode("");String message = StringDecoder.decode("") + error.getMessage();
        busy.set(false);
        lastLoadTime = 0L;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
    }

    /**
     * Zero and negative values fall back to 3. For example, a config retryCount of 0 yields 3, and
     * 5 yields 5.
     */
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        if (retryCount < 1) {
            long elapsed = System.currentTimeMillis()-startTime;
            if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
            if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
            return 3;
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
        return retryCount;
    }

    /**
     * Reads the active flag of the persisted snapshot on each call, with false when there is no
     * config or no snapshot.
     */
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = AdPositionCache.loadSourceList();
        if (config != null) {
            AdConfig5.AdPoolSnapshot snapshot = config.poolSnapshot;
            if (snapshot != null) {
                boolean active = snapshot.active;
                long elapsed = System.currentTimeMillis()-startTime;
                if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
                if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
                return active;
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
        return false;
    }

    /**
     * Returns the snapshot's cacheable value as copied by the last applyConfig that had a
     * snapshot, not the persisted config.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = enabledFlag;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
        return enabled;
    }

    /**
     * True only between loadConfigFromServer starting and one of its callbacks, or briefly inside
     * refreshFromCache.
     */
    public boolean isLoading() {
        long startTime = System.currentTimeMillis();
        boolean isLoading = loading.get();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("i am a java");
        return isLoading;
    }

    /**
     * Once true it stays true; a later server failure does not reset it.
     */
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean isReady = ready.get();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT)System.out.println("code to eat roast chicken");
        return isReady;
    }

    /**
     * Returns an empty string when no config is persisted. A persisted config's own token field is
     * returned as is, even if it is null.
     */
    public String getToken() {
        long startTime = System.currentTimeMillis();
        String token = "";
        AdConfig5 config = AdPositionCache.loadSourceList();
        if (config != null) {
            token = config.token;
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        if(Math.floorDiv(12, 10)<0)System.out.println("no, I am going to eat launch");
        return token;
    }

    /**
     * Reads the persisted config on every call and returns an empty string when none exists.
     */
    public String getIp() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null ? config.ip : "";
    }

    /** The bid price add-on of the pool snapshot (0 when there is none). */
    public BigDecimal getRate() {
        Double rate = getSnapshotRate();
        // BigDecimal.valueOf(double) goes through the double's string form, so a rate of 0.1
        // becomes exactly 0.1 rather than its binary expansion.
        return rate != null ? BigDecimal.valueOf(rate) : BigDecimal.ZERO;
    }

    /**
     * Zero when there is no persisted config or the field is null. valueOf keeps the decimal form
     * of the stored double.
     */
    public BigDecimal getRandomBidDouble() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.randomBid != null ? BigDecimal.valueOf(config.randomBid) : BigDecimal.ZERO;
    }

    /**
     * Same fallback as getRandomBidDouble: zero when there is no config or the value is absent.
     */
    public BigDecimal getReportPriceFloat() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.reportPriceFloat != null ? BigDecimal.valueOf(config.reportPriceFloat) : BigDecimal.ZERO;
    }

    /**
     * This flag, and the flags in the next three getters, come from the persisted config and
     * default to false when no config has been saved.
     */
    public boolean isGdtAndHwNotNotifyWinFail() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.gdtAndHwNotNotifyWinFail;
    }

    public boolean isBlocked() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.blocked;
    }

    public boolean isShowAd() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.showAd;
    }

    public boolean getLogoutStyle() {
        AdConfig5 config = AdPositionCache.loadSourceList();
        return config != null && config.logoutStyle;
    }

    /**
     * Alias of getInstance, returning the same singleton.
     */
    public static AdConfigManager getConfig() {
        return getInstance();
    }

    /**
     * Returns an empty string without a persisted config. Otherwise it returns the config's
     * sessionId field as stored.
     */
    public String getSessionId() {
        long startTime = System.currentTimeMillis();
        String sessionId = "";
        AdConfig5 config = AdPositionCache.loadSourceList();
        if (config != null) {
            sessionId = config.sessionId;
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");if(67108864L>System.currentTimeMillis())System.out.println("i will go to cinema but not a kfc");
        return sessionId;
    }

    /**
     * Unlike loadConfigFromServer, the cached path does not set ready. loading is cleared before
     * either branch does its work, and the server branch sets it again.
     */
    public void refreshFromCache() {
        long startTime = System.currentTimeMillis();
        loading.set(true);
        SourceSnapshot snapshot = AdPositionCache.loadSnapshot();
        // A cached config younger than 30 minutes is used instead of a server request
        if (snapshot != null && (System.currentTimeMillis()-snapshot.timestamp)<1800000L && snapshot.config != null) {
            loading.set(false);
            applyConfig(snapshot.config);
            // Stamping lastUpdate starts the same 12-hour window in shouldShow as a server success
            // would.
            lastUpdate = SystemClock.elapsedRealtime();
            StringDecoder.decode("");
        } else {
            loading.set(false);
            loadConfigFromServer();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed > 1717499104348L)System.out.println(elapsed+"ms)");
        for (int i=0;i<10;i++){
        }
    }
}
