/*
 * Persists ad-related state as JSON text in MMKV stores opened through KvStoreHelper, and keeps
 * two static in-memory collections beside them. Position configs are stored one per entry keyed by
 * position id in their own store, while the source list, its snapshot, the high ecpm config,
 * decrypted source id configs and the show counters share a second store. Load methods catch parse
 * and store errors and return null or a freshly built empty object, and most of them report the
 * raw text through EventReporter as a CacheErrorRecord. The three counter savers serialize on
 * AsyncRunner, and the pool methods hand their objects to CacheSyncManager.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores ad position configs, show counts and source lists in MMKV.
 */
public class AdPositionCache {

    /**
     * Session id, fetched lazily from the event reporter
     */
    public static String sessionId;
    public static final String emptyText = StringDecoder.decode("");
    /**
     * MMKV store for position configs, keyed by position id
     */
    public static final transient String positionStoreId = StringDecoder.decode("");

    /**
     * MMKV store for the other cached values
     */
    public static final String cacheStoreId = StringDecoder.decode("");

    /**
     * key -- source list
     */
    public static final String sourceListKey = StringDecoder.decode("");

    /**
     * key -- source snapshot
     */
    public static final String snapshotKey = StringDecoder.decode("");

    /**
     * Store and key of the source id map
     */
    public static final String adSourceIdsKey = StringDecoder.decode("");

    /**
     * key -- decrypted ad source id configs
     */
    public static final String poolCacheKey = StringDecoder.decode("");

    /**
     * key -- high ecpm position config
     */
    public static final String highEcpmConfigKey = StringDecoder.decode("");

    /**
     * key -- ad position show counts
     */
    public static final String adPositionCountsKey = StringDecoder.decode("");

    /**
     * key -- type show counts
     */
    public static final String typeCountsKey = StringDecoder.decode("");

    /**
     * key -- source show stats
     */
    public static final String showStatsKey = StringDecoder.decode("");

    public static final String sourceStatsKey = StringDecoder.decode("");

    /**
     * Ids of positions that have been shown
     */
    public static final Set<String> shownPositionIds = new HashSet<>();

    /**
     * Filled only by cachePositionConfig and read only by findPositionConfig as a fallback.
     * Nothing here writes it to MMKV, so its entries last only as long as the process and are
     * never removed.
     */
    public static final Map<String, PositionConfigBean> positionMemoryCache = new HashMap<>();

    /**
     * Fetches the id from EventReporter only while the cached field is null or empty. Once an id
     * is held, later calls keep it and do not fetch again.
     */
    public static void ensureSessionId() {

        long startTime = System.currentTimeMillis();

        // TextUtils.isEmpty is true for both null and the empty string, so an empty id returned by
        // the reporter is fetched again on the next call.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = EventReporter.getSessionId();
            StringDecoder.decode("");
            String logContent = StringDecoder.decode("") + sessionId;
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * Saves a position config to the position store.
     *
     * @param positionId position id
     * @param config config to store
     */
    public static void savePosition(String positionId, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        try {
            // The value is the JSON form of the config under the position id, the same key
            // loadPositionConfig reads from the same store. A failed write is swallowed, so any
            // entry already stored for that id stays as it was.
            KvStoreHelper.openStore(positionStoreId).encode(positionId, JSON.toJSONString(config));
        } catch (Exception e) {
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

    }

    /**
     * Loads the high ecpm config from mmkv.
     *
     * @return the config, or null
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long startTime = System.currentTimeMillis();

        HighEcpmPositionConfigBean config = null;
        // Declared outside the try so the error record below can carry the raw text that failed to
        // parse.
        String jsonValue = null;
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            // The default of null means a missing key reaches the parser as null rather than as
            // some stored text.
            jsonValue = storage.decodeString(highEcpmConfigKey, null);
            config = JSON.parseObject(jsonValue, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            // On a failure config stays null, so the caller gets null both for a missing entry and
            // for a broken one, but only the broken one is reported.
            CacheErrorRecord scd = new CacheErrorRecord();
            scd.rawValue = jsonValue;
            scd.decodedValue = StringDecoder.decode("");
            EventReporter.reportBean(scd);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return config;
    }

    public static void reloadSessionId() {
        long startTime = System.currentTimeMillis();

        // Delegates to ensureSessionId, so an id already held is kept; a new fetch happens only
        // while sessionId is null or empty.
        ensureSessionId();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * Loads the source show stats, creating empty ones when missing.
     */
    public static SourceShowStats loadShowStats() {
        long startTime = System.currentTimeMillis();

        SourceShowStats stats = null;
        String jsonValue = null;
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            // Without a default argument MMKV returns null for a missing key.
            jsonValue = storage.decodeString(showStatsKey);
            stats = JSON.parseObject(jsonValue, SourceShowStats.class);
        } catch (Exception e) {
            CacheErrorRecord scd = new CacheErrorRecord();
            scd.rawValue = jsonValue;
            scd.decodedValue = StringDecoder.decode("");
            EventReporter.reportBean(scd);
        }

        // The result is never null: a missing or unparsable entry is replaced by a new object
        // whose creationTime is the current time.
        if (stats == null) {
            stats = new SourceShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.sourceShowCounts = new ConcurrentHashMap<>();
        }

        // Covers stored JSON that parsed but had no map field, so callers can put counts into
        // sourceShowCounts without a null check.
        if (stats.sourceShowCounts == null) {
            stats.sourceShowCounts = new ConcurrentHashMap<>();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return stats;
    }



    public static void addShownPosition(String positionId) {
        
        long startTime = System.currentTimeMillis();
        // Memory only: the set is not persisted, and adding an id that is already present leaves
        // the set unchanged.
        shownPositionIds.add(positionId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static AdPoolHolder loadPositionPool() {
        long startTime = System.currentTimeMillis();

        // The holder comes straight from CacheSyncManager and is returned as is, including null if
        // that is what it holds.
        AdPoolHolder holder = CacheSyncManager.getCachedEntry();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        for(int i = 0; i < 10; i++) {

        }
        return holder;
    }

    public static void savePoolShowCount(AdPoolHolder.AdPoolShowCounts poolShowCounts) {
        long startTime = System.currentTimeMillis();

        // Hands the counts to CacheSyncManager.mergeItem, unlike syncPoolCounts, which calls
        // saveItemAsync with the same kind of object.
        CacheSyncManager.mergeItem(poolShowCounts);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }


        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }


    }


    public static boolean containsShownPosition(String positionId) {


        long startTime = System.currentTimeMillis();

        // Reads the in-memory set filled by addShownPosition, so it is false for every id after
        // the process restarts.
        boolean value = shownPositionIds.contains(positionId);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {

            System.out.println(elapsedTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return value;
    }

    public static boolean hasPoolStats()
    {
        long startTime = System.currentTimeMillis();

        // Answers from CacheSyncManager alone; nothing in this class is read.
        boolean ret = CacheSyncManager.hasStoredEntry();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        
        return ret;
    }

    /**
     * True when there is no stored snapshot or the stored one is expired.
     */
    public static boolean isSnapshotExpired() {
        long startTime = System.currentTimeMillis();

        // loadSnapshot returns null when the key is missing or the text cannot be parsed, and both
        // cases count as expired here. The expiry rule itself is SourceSnapshot.isExpired.
        SourceSnapshot snapshot = loadSnapshot();
        boolean expired = snapshot == null || snapshot.isExpired();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return expired;
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();

        try {
            // Writes to the same store and key that loadHighEcpmConfig reads; a failed write is
            // swallowed and leaves the older value in place.
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            String jsonValue = JSON.toJSONString(config);
            storage.encode(highEcpmConfigKey, jsonValue);
        } catch (Exception e) {
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Loads a position config from the position store, keyed by position id.
     */
    @Deprecated
    public static PositionConfigBean loadPositionConfig(String posId) {
        long startTime = System.currentTimeMillis();

        
        PositionConfigBean config = null;
        String jsonValue = null;
        try {
            MMKV storage = KvStoreHelper.openStore(positionStoreId);
             // Reads the key equal to posId in the position store, which savePosition writes.
             jsonValue = storage.decodeString(posId, null);
            // An absent entry returns null at once and, unlike a parse failure, sends no error
            // record.
            if (jsonValue == null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1717499104344L) {
                    System.out.println(elapsedTime + "ms)");
                }

                if(Build.BRAND.equals("noah")){
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                return null;
            }
            config = JSON.parseObject(jsonValue, PositionConfigBean.class);
        } catch (Exception e) {
            CacheErrorRecord scd = new CacheErrorRecord();
            // Only this loader puts the key into the error record, so a report can be traced to
            // one position.
            scd.key = posId;
            scd.rawValue = jsonValue;
            scd.decodedValue = StringDecoder.decode("");
            EventReporter.reportBean(scd);
        }

        // Marks the result as read from the cache and sets its position id to the requested key,
        // which replaces whatever id the stored JSON held.
        if (config != null) {
            config.setConfigFromCache(true);
            config.setAdPosId(posId);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return config;
    }

    /**
     * Returns the stg id of a cached position config without a limit stg.
     *
     * @param posId position id
     * @return stg id, or null
     */


    public static String getStgIdForPosition(String posId)
    {
        long startTime = System.currentTimeMillis();

        // Goes through loadPositionConfig, so only the store is read here and the memory cache is
        // not.
        PositionConfigBean config = loadPositionConfig(posId);
        // Gives the stg id only when a stored config exists and its limit stg is null or empty.
        // Example: a config with limitStg "" and stgId "s1" yields "s1", while one with limitStg
        // "x" yields null, the same result as a missing config.
        if (config != null && TextUtils.isEmpty(config.getLimitStg()))
        {
            String ret = config.getStgId();

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1717499104344L) {
                System.out.println(elapsedTime + "ms)");
            }

            if(Build.BRAND.equals("noah")){
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }


            return ret;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;    }

    /**
     * Loads the source list; errors are only printed in debug mode.
     */
    public static AdConfig5 peekSourceList() {
        long startTime = System.currentTimeMillis();

        AdConfig5 config = null;
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            // Reads the same key as loadSourceList, but a failure here sends no error record; the
            // stack trace is printed only when DebugConfig.isDebug() is true, and null is
            // returned.
            config = JSON.parseObject(storage.decodeString(sourceListKey, null), AdConfig5.class);
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                e.printStackTrace();
                StringDecoder.decode("");
                String logContent = StringDecoder.decode("") + e.getMessage();
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return config;
    }

    /**
     * Saves a snapshot of a non-empty source list.
     */
    public static void saveSourceStats(AdConfig5 config) {
        long startTime = System.currentTimeMillis();

        // A null config, a null results list or an empty one writes nothing, so the snapshot
        // stored earlier is kept. Example: a config with zero results leaves isSnapshotExpired
        // answering from the older snapshot.
        if (config != null && config.results != null && !config.results.isEmpty()) {
            // The snapshot is built from the config by SourceSnapshot's constructor and stored as
            // JSON under snapshotKey, which loadSnapshot reads.
            SourceSnapshot snapshot = new SourceSnapshot(config);
            try {
                MMKV storage = KvStoreHelper.openStore(cacheStoreId);
                String jsonValue = JSON.toJSONString(snapshot);
                storage.encode(snapshotKey, jsonValue);
            } catch (Exception e) {
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1717499104344L) {
                System.out.println(elapsedTime + "ms)");
            }

            if(Build.BRAND.equals("noah")){
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getSessionId() {
        long startTime = System.currentTimeMillis();

        // Returns the cached field without fetching, so it stays null until ensureSessionId or
        // reloadSessionId has run.
        String ret = sessionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }


        return ret;
    }

    /**
     * Saves the type show counts asynchronously.
     */
    public static void saveTypeCounts(final TypeShowCounts pvCounts) {
        long startTime = System.currentTimeMillis();

        // The lambda holds a reference to pvCounts and serializes it later on the worker, so
        // changes the caller makes to the object before the task runs can end up in the stored
        // JSON. The method returns before the write is done.
        AsyncRunner.execute(() -> {
            long startTime2 = System.currentTimeMillis();

            try {
                MMKV storage = KvStoreHelper.openStore(cacheStoreId);
                // Stored under typeCountsKey, the key loadTypeCounts reads.
                storage.encode(typeCountsKey, JSON.toJSONString(pvCounts));
            } catch (Exception e) {
                // ignore
            }

            long elapsedTime2 = System.currentTimeMillis() - startTime2;
            if (elapsedTime2 > 1717499104344L) {
                System.out.println(elapsedTime2 + "ms)");
            }

            if(Build.BRAND.equals("noah")){
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }


        });

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static SourceSnapshot loadSnapshot() {
        long startTime = System.currentTimeMillis();

        SourceSnapshot snapshot = null;
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            // Any error is swallowed without a report and null is returned, the same result as a
            // missing key.
            snapshot = JSON.parseObject(storage.decodeString(snapshotKey), SourceSnapshot.class);
        } catch (Exception e) {
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return snapshot;

    }

    public static void saveEncryptedPoolIds(String encryptedIds) {
        long startTime = System.currentTimeMillis();

        // Null or empty input is ignored and the stored value is kept.
        if (!TextUtils.isEmpty(encryptedIds)) {
            try {
                MMKV storage = KvStoreHelper.openStore(cacheStoreId);
                // The text is decrypted first and the decrypted result is what gets stored, which
                // loadAdSourceConfigs later parses as a JSON array. If decryption throws, nothing
                // is written.
                String decrypt = RsaStringDecoder.decrypt(encryptedIds);
                storage.encode(poolCacheKey, decrypt);
            } catch (Exception e) {
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        for(int i = 0; i < 10; i++) {

        }
    }

    public static void saveSourceIdMap(Map<String, String> map) {
        long startTime = System.currentTimeMillis();

        try {
            // The store is opened with adSourceIdsKey as its id, and the same string is then used
            // as the key inside it; loadSourceIdMap opens it the same way.
            MMKV storage = KvStoreHelper.openStore(adSourceIdsKey);
            storage.encode(adSourceIdsKey, JSON.toJSONString(map));
        } catch (Exception e) {
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Loads the ad source id configs, keyed by upper-case platform.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long startTime = System.currentTimeMillis();

        // Starts from an empty map, so the result is never null: a missing key, a parse failure or
        // an empty list all give an empty map.
        Map<String, AdSourceIDConfig> map = new HashMap<>();
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            // The stored text is the decrypted value written by saveEncryptedPoolIds.
            List<AdSourceIDConfig> configs =
                JSON.parseArray(storage.decodeString(poolCacheKey), AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig config : configs) {
                    // Entries with a null platform are skipped. Keys are the platform upper-cased,
                    // so two entries whose platforms differ only in case share one key and the
                    // later one in the list wins; for example "abc" then "ABC" leaves only the
                    // second under "ABC".
                    if (config.platform != null) {
                        map.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        for(int i = 0; i < 10; i++) {

        }

        return map;
    }

    public static Map<String, String> loadSourceIdMap() {
        long startTime = System.currentTimeMillis();

        Map<String, String> map = null;
        String jsonValue = null;
        try {
            MMKV storage = KvStoreHelper.openStore(adSourceIdsKey);
            jsonValue = storage.decodeString(adSourceIdsKey, null);

            // The anonymous TypeReference subclass keeps the HashMap<String, String> type
            // information so the parser can build the map.
            map = JSON.parseObject(jsonValue, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            // On failure the map stays null, so callers get null for both a missing entry and a
            // broken one; only the broken one is reported.
            CacheErrorRecord scd = new CacheErrorRecord();
            scd.rawValue = jsonValue;
            scd.decodedValue = StringDecoder.decode("");
            EventReporter.reportBean(scd);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return map;
    }

    /**
     * Returns the stored position config, or else the one in the memory cache.
     */
    public static PositionConfigBean findPositionConfig(String posId) {
        long startTime = System.currentTimeMillis();

        // The stored config wins: when the store has an entry, the memory cache is not consulted,
        // even if it holds a different config for the same id.
        PositionConfigBean config = loadPositionConfig(posId);
        if (config != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1717499104344L) {
                System.out.println(elapsedTime + "ms)");
            }

            for(int i = 0; i < 10; i++) {

            }
            return config;
        }

        // Reached only when the store has no entry or it failed to parse; the memory cache filled
        // by cachePositionConfig is the fallback.
        PositionConfigBean cached = positionMemoryCache.get(posId);
        if (cached != null) {
            String logContent = StringDecoder.decode("") + posId;

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1717499104344L) {
                System.out.println(elapsedTime + "ms)");
            }

            if ((1 << 26) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return cached;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Here cached is null, so a position found in neither place returns null.
        return cached;
    }

    /**
     * Puts a position config into the memory cache.
     *
     * @param config position config
     */
    public static void cachePositionConfig(String posId, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();

        // Memory only; a second call for the same id replaces the first. A null config is
        // accepted, and findPositionConfig then returns null for that id when the store has
        // nothing.
        positionMemoryCache.put(posId, config);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Saves a non-empty source list and its snapshot.
     */
    public static void saveSourceList(AdConfig5 config) {
        long startTime = System.currentTimeMillis();

        // The same guard as saveSourceStats, so a null or empty result list writes neither the
        // list nor the snapshot.
        if (config != null && config.results != null && !config.results.isEmpty()) {
            try {
                MMKV storage = KvStoreHelper.openStore(cacheStoreId);
                String jsonValue = JSON.toJSONString(config);
                // Stored under sourceListKey, the key both loadSourceList and peekSourceList read.
                storage.encode(sourceListKey, jsonValue);
            } catch (Exception e) {
            }
            // Runs even if the list write above threw, because that exception is swallowed before
            // this call.
            saveSourceStats(config);

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1717499104344L) {
                System.out.println(elapsedTime + "ms)");
            }

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * @param poolStats pool stats to cache
     */
    public static void savePoolStats(AdPoolHolder poolStats)
    {
        long startTime = System.currentTimeMillis();

        // The object is passed on to CacheSyncManager.cacheEntryAsync; nothing is written by this
        // class.
        CacheSyncManager.cacheEntryAsync(poolStats);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdConfig5 loadSourceList() {
        long startTime = System.currentTimeMillis();

        AdConfig5 config = null;
        String jsonValue = null;
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            jsonValue = storage.decodeString(sourceListKey, null);
            // Unlike peekSourceList, a failure here is reported with the raw text; either way null
            // is returned.
            config = JSON.parseObject(jsonValue, AdConfig5.class);
        } catch (Exception e) {
            CacheErrorRecord scd = new CacheErrorRecord();
            scd.rawValue = jsonValue;
            scd.decodedValue = StringDecoder.decode("");
            EventReporter.reportBean(scd);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return config;
    }

    public static void saveShowStats(final SourceShowStats stats) {
        long startTime = System.currentTimeMillis();

        // Serializes stats on AsyncRunner; the method returns before the write, and the stored
        // JSON reflects the object as it is when the task runs.
        AsyncRunner.execute(() -> {
            long startTime2 = System.currentTimeMillis();

            try {
                MMKV storage = KvStoreHelper.openStore(cacheStoreId);
                // Stored under showStatsKey, which loadShowStats reads.
                storage.encode(showStatsKey, JSON.toJSONString(stats));
            } catch (Exception e) {
            }

            long elapsedTime2 = System.currentTimeMillis() - startTime2;
            if (elapsedTime2 > 1717499104344L) {
                System.out.println(elapsedTime2 + "ms)");
            }

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Loads the type show counts, creating empty maps when missing.
     */
    public static TypeShowCounts loadTypeCounts() {
        long startTime = System.currentTimeMillis();

        TypeShowCounts counts = null;
        String jsonValue = null;
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            jsonValue = storage.decodeString(typeCountsKey);
            counts = JSON.parseObject(jsonValue, TypeShowCounts.class);
        } catch (Exception e) {
            CacheErrorRecord scd = new CacheErrorRecord();
            scd.rawValue = jsonValue;
            scd.decodedValue = StringDecoder.decode("");
            EventReporter.reportBean(scd);
        }

        // The result is never null: a missing or unparsable entry gives a new object stamped with
        // the current time and three empty maps.
        if (counts == null) {
            counts = new TypeShowCounts();
            counts.creationTime = System.currentTimeMillis();

            counts.todayTypeShowCounts = new ConcurrentHashMap<>();
            counts.todayTypeShowCountsExcludeBingo = new ConcurrentHashMap<>();
            counts.totalTypeShowCounts = new ConcurrentHashMap<>();
        }

        // Each map is checked on its own, so stored JSON that lacks any one of them still yields
        // three non-null maps.
        if (counts.todayTypeShowCounts == null) {
            counts.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (counts.totalTypeShowCounts == null) {
            counts.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (counts.todayTypeShowCountsExcludeBingo == null) {
            counts.todayTypeShowCountsExcludeBingo = new ConcurrentHashMap<>();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return counts;
    }

    /**
     * @param counts pool show counts to save
     */
    public static void syncPoolCounts(AdPoolHolder.AdPoolShowCounts counts)
    {
        long startTime = System.currentTimeMillis();

        // Passes the counts to CacheSyncManager.saveItemAsync; compare savePoolShowCount, which
        // uses mergeItem.
        CacheSyncManager.saveItemAsync(counts);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void saveAdPositionCounts(AdPositionShowCounts adPositionShowCounts) {
        long startTime = System.currentTimeMillis();

        // Captures adPositionShowCounts, so the JSON is built from the object as it stands when
        // the task runs, after this method has returned.
        AsyncRunner.execute(() -> {
            long startTime2 = System.currentTimeMillis();

            try {
                MMKV storage = KvStoreHelper.openStore(cacheStoreId);
                storage.encode(adPositionCountsKey, JSON.toJSONString(adPositionShowCounts));
            } catch (Exception e) {
                // ignore
            }

            long elapsedTime2 = System.currentTimeMillis() - startTime2;
            if (elapsedTime2 > 1717499104344L) {
                System.out.println(elapsedTime2 + "ms)");
            }

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Loads the ad position show counts, creating empty ones when missing.
     */
    @NonNull
    public static AdPositionShowCounts loadAdPositionCounts() {
        long startTime = System.currentTimeMillis();

        AdPositionShowCounts adPositionShowCounts = null;
        String jsonValue = null;
        try {
            MMKV storage = KvStoreHelper.openStore(cacheStoreId);
            jsonValue = storage.decodeString(adPositionCountsKey);
            // An empty or missing value is not parsed, so it falls through to a fresh object
            // without sending an error record.
            if (!TextUtils.isEmpty(jsonValue)) {
                adPositionShowCounts = JSON.parseObject(jsonValue, AdPositionShowCounts.class);
            }
        } catch (Exception e) {
            CacheErrorRecord scd = new CacheErrorRecord();
            scd.rawValue = jsonValue;
            scd.decodedValue = StringDecoder.decode("");
            EventReporter.reportBean(scd);
        }

        // Together with the map check below this keeps the @NonNull promise: a fresh object gets
        // the current time and an empty map.
        if (adPositionShowCounts == null) {
            adPositionShowCounts = new AdPositionShowCounts();
            adPositionShowCounts.creationTime = System.currentTimeMillis();
            adPositionShowCounts.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        if (adPositionShowCounts.adPositionShowCounts == null) {
            adPositionShowCounts.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1717499104344L) {
            System.out.println(elapsedTime + "ms)");
        }

        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return adPositionShowCounts;
    }

    /**
     * Holds show counters keyed by an integer type, in three maps that loadTypeCounts always fills
     * in. The JSONField names fix the stored keys, so renaming a Java field does not change the
     * stored format or break reading older entries.
     */
    public static class TypeShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        /**
         * The stored name is longer than the field name; changing it would make older entries load
         * without this map, which loadTypeCounts then replaces with an empty one.
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingo;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    }

    /**
     * Show counts keyed by position id as a string, plus the time the object was first built;
     * loadAdPositionCounts and saveAdPositionCounts read and write it as one JSON value.
     */
    public static class AdPositionShowCounts {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Show counts keyed by source as a string, with the creation time set by loadShowStats when it
     * builds a new object; saveShowStats writes it back as one JSON value.
     */
    public static class SourceShowStats {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
    }
}
