/*
 * Keeps ad load counters in memory and writes them through to AdPositionCache after each update.
 * recordLoad bumps per-position counters in one stored object and, when the loader has parameters,
 * per-source-type counters in a second. recordSource bumps a per-source counter in a third. The
 * get*Count methods read these back, and 0 means no entry. Each of the three objects is loaded
 * lazily on first access. Its counters are reset with a fresh creation time whenever
 * Clock.isExpired returns false for the stored time.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds three lazily loaded stat objects. The fields are only reached through the accessors
 * further down, which load them on first use and reset them by time.
 */
public class AdStatsCache {
    /**
     * The instance is created when this nested holder class is first initialised, which happens on
     * the first call to either getInstance.
     */
    public static class SingletonHolder {
        public static final AdStatsCache instance = new AdStatsCache();

        public static AdStatsCache getInstance() {
            long stringDecodeKey = System.currentTimeMillis();
            
            AdStatsCache returnResult = instance;
            
            long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
            if (stringDecodeKey1 > 1717499104328L) {
                System.out.println("" + stringDecodeKey1); 
            }
            if(Math.floorDiv(12,10) < 0){
                System.out.println("no, I am going to eat launch");
            }
            return returnResult;
        }
    }

    /**
     * Delegates to the holder, so both getInstance methods return the same instance.
     */
    public static AdStatsCache getInstance() {
        long stringDecodeKey = System.currentTimeMillis();
        
        AdStatsCache returnResult = AdStatsCache.SingletonHolder.getInstance();
        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        if(Build.BRAND.equals("")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return returnResult;
    }

    /**
     * Set and returned by getSecondaryStats; the name does not match the accessor that uses it.
     */
    public AdPositionCache.SourceShowStats primaryStats;
    /**
     * Starts null and is filled by getSourceMap. recordSource saves this object after changing the
     * map that getSourceMap returned from it.
     */
    public AdPositionCache.AdPositionShowCounts cache = null;
    /**
     * Set and returned by getPrimaryStats.
     */
    public AdPositionCache.TypeShowCounts secondaryStats;
    public AdStatsCache() {
    }

    /**
     * Records one load for the loader's position. It increments the position's today count, its
     * filtered today count (unless the source name matches), and its total count, then saves them.
     * If the loader has AdParams, it also increments counters keyed by source type and saves
     * those. A missing key counts as 0, so a first load stores 1.
     */
    public void recordLoad(AdLoader adLoader) {
        long stringDecodeKey = System.currentTimeMillis();
        
        int adPositionId = adLoader.getAdPositionId();
        // May reset the today maps before they are read here, so a load after a reset starts again
        // at 1.
        AdPositionCache.TypeShowCounts typeShowCounts = getPrimaryStats();

        // 更新今日展示次数
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = typeShowCounts.todayTypeShowCounts;
        // 今日展示次数（排除特定来源类型）
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountsFiltered = typeShowCounts.todayTypeShowCountsExcludeBingo;

        // Starts at 1 so that an absent key, or an empty map, records a first load. For example, a
        // stored count of 2 for position 7 becomes 3.
        int todayTypeShowCount = 1;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(adPositionId)) {
            Integer integer = todayTypeShowCounts.get(adPositionId);
            if (null != integer) {
                todayTypeShowCount = integer + 1;
            }
        }
        todayTypeShowCounts.put(adPositionId, todayTypeShowCount);

        // 过滤特定来源类型
        if (!StringDecoder.decode("").equals(adLoader.getSourceName())) {
            // Reached only when the loader's source name differs from the decoded string, so loads
            // from that source never appear in this second today map.
            int todayTypeShowCountFiltered = 1;
            if (!todayTypeShowCountsFiltered.isEmpty() && todayTypeShowCountsFiltered.containsKey(adPositionId)) {
                Integer integer = todayTypeShowCountsFiltered.get(adPositionId);
                if (null != integer) {
                    todayTypeShowCountFiltered = integer + 1;
                }
            }
            todayTypeShowCountsFiltered.put(adPositionId, todayTypeShowCountFiltered);
        }

        // 更新总展示次数
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = typeShowCounts.totalTypeShowCounts;

        // The total map is not cleared by getPrimaryStats, unlike the two today maps, so it keeps
        // counting across resets.
        int totalTypeShowCount = 1;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(adPositionId)) {
            Integer integer = totalTypeShowCounts.get(adPositionId);
            if (null != integer) {
                totalTypeShowCount = integer + 1;
            }
        }
        totalTypeShowCounts.put(adPositionId, totalTypeShowCount);

        StringDecoder.decode("");
        String today = StringDecoder.decode("") + adPositionId + StringDecoder.decode("") + todayTypeShowCount;
        StringDecoder.decode("");
        String total = StringDecoder.decode("") + adPositionId + StringDecoder.decode("") + totalTypeShowCount;

        // Saves the whole object, holding all three per-position maps, after every call, including
        // when only two of them changed.
        AdPositionCache.saveTypeCounts(typeShowCounts);

        // Without AdParams, the source-type counters are left untouched and only the per-position
        // counts above are saved.
        AdParams adParams = adLoader.getAdParams();
        if (null != adParams) {
            String sourceType = adParams.getSourceType();

            // Resets sourceShowCounts first if Clock.isExpired returns false for its creation
            // time.
            AdPositionCache.SourceShowStats showStats = getSecondaryStats();
            ConcurrentHashMap<String, Integer> showCounts = showStats.sourceShowCounts;

            // Both counters default to 1 and are raised only if their key holds a value. For
            // example, a stored value of 4 under sourceType becomes 5.
            int totalShowCount = 1, todayShowCount = 1;
            if (!showCounts.isEmpty()) {
                if (showCounts.containsKey(sourceType) ) {
                    Integer integer = showCounts.get(sourceType);
                    if (null != integer) {
                        todayShowCount = integer + 1;
                    }
                }
                if (showCounts.containsKey(StringDecoder.decode(""))) {
                    Integer integer1 = showCounts.get(StringDecoder.decode(""));
                    if (null != integer1) {
                        totalShowCount = integer1 + 1;
                    }
                }
            }
            // The fixed-key entry is written before the source-type entry, so if the two keys were
            // equal, the source-type value would be the one kept.
            showCounts.put(StringDecoder.decode(""), totalShowCount);
            showCounts.put(sourceType, todayShowCount);
            StringDecoder.decode("");
            String totalShowCountInfo = StringDecoder.decode("") + totalShowCount;
            StringDecoder.decode("");
            String todayShowCountInfo = StringDecoder.decode("") + sourceType + StringDecoder.decode("") + todayShowCount;

            // Persists the source-type stats only when AdParams was present.
            AdPositionCache.saveShowStats(showStats);
        }

        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        if(67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return;
    }

    /**
     * Increments the count for a source type in the map from getSourceMap and saves it. A null
     * type returns before anything is read or written.
     */
    public void recordSource(String sourceType) {
        long stringDecodeKey = System.currentTimeMillis();
        
        if (null == sourceType) {
            
            long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
            if (stringDecodeKey1 > 1717499104328L) {
                System.out.println("" + stringDecodeKey1); 
            }

            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }

        // Called before the save below so that cache is loaded, and possibly reset, rather than
        // still null.
        ConcurrentHashMap<String, Integer> adPositionShowCounts = getSourceMap();

        // A missing entry starts the count at 1. For example, an existing 9 becomes 10.
        int totalShowCount = 1;
        if (!adPositionShowCounts.isEmpty()) {
            if (adPositionShowCounts.containsKey(sourceType)) {
                Integer integer = adPositionShowCounts.get(sourceType);
                if (null != integer) {
                    totalShowCount = integer + 1;
                }
            }
        }
        adPositionShowCounts.put(sourceType, totalShowCount);
        StringDecoder.decode("");
        String totalShowCountInfo = sourceType + StringDecoder.decode("") + totalShowCount;

        // Saves the holder object rather than the map alone. This works because getSourceMap
        // returned cache's own map, which was just changed.
        AdPositionCache.saveAdPositionCounts(cache);

        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        if(Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return;
    }

    /**
     * Returns the stored count for sourceType from getSourceMap, or 0 when the map is empty, has
     * no such key, or holds null. Calling this can reset the map by time, in which case it returns
     * 0.
     */
    public int getSourceCount(String sourceType) {
        long stringDecodeKey = System.currentTimeMillis();
        
        int returnResult;
        ConcurrentHashMap<String, Integer> adPositionShowCounts = getSourceMap();
        if (!adPositionShowCounts.isEmpty()) {
            if (adPositionShowCounts.containsKey(sourceType)) {
                Integer integer = adPositionShowCounts.get(sourceType);
                if (null != integer) {
                    returnResult = integer;
                    
                    long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
                    if (stringDecodeKey1 > 1717499104328L) {
                        System.out.println("" + stringDecodeKey1); 
                    }
                    if(67108864 > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return returnResult;
                }
            }
        }

        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        for (int stringDecodeIndex= 0;stringDecodeIndex < 10;stringDecodeIndex++) {  }
        return 0;
    }

    /**
     * Reads the today count for a position from getPrimaryStats, returning 0 when there is no
     * value. A prior time-based reset in getPrimaryStats also yields 0.
     */
    public int getPrimaryCount(int adPositionId) {
        long stringDecodeKey = System.currentTimeMillis();
        
        int returnResult;
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = getPrimaryStats().todayTypeShowCounts;
        if (!todayTypeShowCounts.isEmpty()) {
            if (todayTypeShowCounts.containsKey(adPositionId)) {
                Integer integer = todayTypeShowCounts.get(adPositionId);
                if (null != integer) {
                    returnResult = integer;
                    
                    long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
                    if (stringDecodeKey1 > 1717499104328L) {
                        System.out.println("" + stringDecodeKey1); 
                    }
                    if(67108864 > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return returnResult;
                }
            }
        }

        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        for (int stringDecodeIndex= 0;stringDecodeIndex < 10;stringDecodeIndex++) {  }
        return 0;
    }

    /**
     * Reads the total count for a position. That map is not cleared by the time-based reset, so
     * the count survives it; 0 means the position was never recorded.
     */
    public int getLoadCount(int adPositionId) {
        long stringDecodeKey = System.currentTimeMillis();
        
        int returnResult;
        AdPositionCache.TypeShowCounts typeShowCounts = getPrimaryStats();
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = typeShowCounts.totalTypeShowCounts;
        if (!totalTypeShowCounts.isEmpty()) {
            if (totalTypeShowCounts.containsKey(adPositionId)) {
                Integer integer = totalTypeShowCounts.get(adPositionId);
                if (null != integer) {
                    returnResult = integer;
                    
                    long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
                    if (stringDecodeKey1 > 1717499104328L) {
                        System.out.println("" + stringDecodeKey1); 
                    }
                    if(Build.BRAND.equals("")){
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    return returnResult;
                }
            }
        }

        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        if(Build.BRAND.equals("")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return 0;
    }

    /**
     * Returns the per-position stats, loading them on first call. When Clock.isExpired returns
     * false for the stored creation time, it replaces both today maps with empty ones and stamps
     * the current time. The total map is kept, and nothing is saved here; the change is persisted
     * only by a later saveTypeCounts.
     */
    public final AdPositionCache.TypeShowCounts getPrimaryStats() {
        long stringDecodeKey = System.currentTimeMillis();
        
        // Lazily loaded and reused afterwards, so later calls share and mutate the same object.
        if (null == secondaryStats) {
            secondaryStats = AdPositionCache.loadTypeCounts();
        }

        long creationTime = secondaryStats.creationTime;
        // The reset happens when isExpired returns false. The new creation time means the next
        // check compares against this moment.
        if (!Clock.isExpired(System.currentTimeMillis(), creationTime)) {
            secondaryStats.creationTime = System.currentTimeMillis();
            secondaryStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            secondaryStats.todayTypeShowCountsExcludeBingo = new ConcurrentHashMap<>();

            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        AdPositionCache.TypeShowCounts returnResult = secondaryStats;
        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        for (int stringDecodeIndex= 0;stringDecodeIndex < 10;stringDecodeIndex++) {  }
        return returnResult;
    }

    /**
     * Same pattern as getPrimaryStats for the source-type stats: it loads once, then clears
     * sourceShowCounts and restamps the time when Clock.isExpired returns false. Only recordLoad
     * saves the result afterwards.
     */
    public final AdPositionCache.SourceShowStats getSecondaryStats() {
        long stringDecodeKey = System.currentTimeMillis();
        
        // Loaded on first use into primaryStats, which only this method and its callers touch.
        if (null == primaryStats) {
            primaryStats = AdPositionCache.loadShowStats();
        }

        long creationTime = primaryStats.creationTime;
        // Clears the single source map. A read after this point sees an empty map and falls back
        // to default values.
        if (!Clock.isExpired(System.currentTimeMillis(), creationTime)) {
            primaryStats.creationTime = System.currentTimeMillis();
            primaryStats.sourceShowCounts = new ConcurrentHashMap<>();

            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        AdPositionCache.SourceShowStats returnResult = primaryStats;
        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        for (int stringDecodeIndex= 0;stringDecodeIndex < 10;stringDecodeIndex++) {  }
        return returnResult;
    }

    /**
     * Loads cache on first call, clears its map and restamps the time when Clock.isExpired returns
     * false, and returns the live map. The result is never null, so callers can read and put
     * without checks.
     */
    @NonNull
    public final ConcurrentHashMap<String, Integer> getSourceMap() {
        long stringDecodeKey = System.currentTimeMillis();
        
        if (null == cache) {
            cache = AdPositionCache.loadAdPositionCounts();
        }

        long creationTime = cache.creationTime;
        // Reset rule shared with the other two accessors: an isExpired result of false triggers a
        // fresh map and a new creation time.
        if (!Clock.isExpired(System.currentTimeMillis(), creationTime)) {
            cache.creationTime = System.currentTimeMillis();
            cache.adPositionShowCounts = new ConcurrentHashMap<>();

            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        AdPositionCache.AdPositionShowCounts obj = cache;
        // Guards against a loaded object whose map is null, since the two other accessors have no
        // such check for their maps.
        if (null == obj.adPositionShowCounts) {
            obj.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        ConcurrentHashMap<String, Integer> returnResult = cache.adPositionShowCounts;
        
        long stringDecodeKey1 = System.currentTimeMillis() - stringDecodeKey;
        if (stringDecodeKey1 > 1717499104328L) {
            System.out.println("" + stringDecodeKey1); 
        }
        if(67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return returnResult;
    }
}
