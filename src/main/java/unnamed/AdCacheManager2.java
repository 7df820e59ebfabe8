/*
 * Picks, for each ad position, one cached ad loader item and hands the resulting position-to-item
 * map to a listener. refreshCache asks a composite source for the map. The composite calls two
 * sources in turn: the first uses the buckets from AdLoaderPool.getTimedReport, the second the
 * buckets from getTimedSort. Each source walks its sorted buckets and keeps the first item that
 * the shared filter chain accepts. The chain checks age first, then the per-position eCPM floor
 * from the pool config, then that the loader is not filled. Merging keeps the higher eCPM per
 * position, and in refresh mode items marked consumed are removed before the map reaches the
 * listener.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdCacheManager2 {

    public static final String TAG = StringDecoder.decode("");

    /**
     * may be null, in which case refreshCache still fetches and merges but notifies nobody.
     */
    public final AdCallback3 listener;
    /**
     * built once in the constructor and shared by every source and every fetch, so each accept
     * call runs the whole three-filter chain.
     */
    public final Filter filter;
    public final CacheSource sources;

    public AdCacheManager2(AdCallback3 listener) {
        this.listener = listener;
        // the chain is built inside out: FreshnessFilter has no delegate, so when
        // ValidityFilter.accept is called the freshness test runs first, then PriorityFilter's
        // test, then ValidityFilter's own, and an item passes only if all three accept.
        Filter baseFilter = new FreshnessFilter(null);
        baseFilter = new PriorityFilter(baseFilter);
        this.filter = new ValidityFilter(baseFilter);
        // argument order matters: CompositeSource fetches in list order, so SecondarySource's
        // items enter the merged map first and PrimarySource's items replace them only through
        // putBest's eCPM and tie rules.
        this.sources = new CompositeSource(
                new SecondarySource(),
                new PrimarySource()
        );
    }

    //region interfaces

    public interface Filter {
        /**
         * returning true keeps the item as a candidate for its position.
         */
        boolean accept(AdLoaderItem item);
    }

    public interface CacheSource {
        /**
         * returns a map from ad position to at most one chosen item; forRefresh switches how
         * consumed items are treated in the sources and in the merge.
         */
        HashMap<Integer, AdLoaderItem> fetch(Filter filter, boolean forRefresh);
    }

    //endregion


    //region filters

    public abstract static class BaseFilter implements Filter {
        /**
         * next filter in the chain, or null for the innermost one; every subclass asks it before
         * running its own test.
         */
        public Filter delegate;

        public BaseFilter(Filter delegate) {
            this.delegate = delegate;
        }

        /**
         * re-reads the pool config on every call, so a config change applies from the next accept;
         * returns null when loadSourceList returns null, which FreshnessFilter treats as a 10
         * minute limit and PriorityFilter as rejection.
         */
        public AdConfig5.AdPoolSnapshot getConfig() {
            long start = System.currentTimeMillis();
            AdConfig5.AdPoolSnapshot snapshot = AdPositionCache.loadSourceList() != null
                    ? AdPositionCache.loadSourceList().poolSnapshot : null;
            if (System.currentTimeMillis() - start > 1717499104281L) System.out.println(System.currentTimeMillis() - start + "");
            return snapshot;
        }
    }

    public static final class ValidityFilter extends BaseFilter {
        public ValidityFilter(Filter delegate) {
            super(delegate);
        }

        @Override
        public boolean accept(AdLoaderItem item) {
            long start = System.currentTimeMillis();
            boolean ok = true;
            Filter delegate = this.delegate;
            // the delegate always runs before this filter's own check, and once it rejects, the
            // own check is skipped and false is returned.
            if (delegate != null && !delegate.accept(item)) ok = false;
            if (ok) {
                AdLoader loader = item.adLoader;
                boolean locLoaded = loader.isFilled();
                // accepts only items whose loader reports isFilled as false; a filled loader is
                // rejected even when the inner filters accepted it.
                ok = !locLoaded;
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + loader.getPosition()
                        + StringDecoder.decode("") + loader.getSourceName()
                        + StringDecoder.decode("") + loader.isFilled()
                        + StringDecoder.decode("") + StringDecoder.decode(ok ? "" : "");
            }
            if (System.currentTimeMillis() - start > 1717499104281L) System.out.println(System.currentTimeMillis() - start + "");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            return ok;
        }
    }

    public static final class FreshnessFilter extends BaseFilter {
        public FreshnessFilter(Filter delegate) {
            super(delegate);
        }

        @Override
        public boolean accept(AdLoaderItem item) {
            long start = System.currentTimeMillis();
            boolean ok = true;
            Filter delegate = this.delegate;
            if (delegate != null && !delegate.accept(item)) ok = false;
            if (ok) {
                // falls back to 10 minutes when no config snapshot is available.
                int locMaxAge = getConfig() != null ? getConfig().maxAgeMinutes : 10;
                long locLoadTime = item.getLoadTime();
                // age is taken against SystemClock.elapsedRealtime, so getLoadTime must use that
                // same clock for the age and the limit below to be comparable.
                long locAge = SystemClock.elapsedRealtime() - locLoadTime;
                int locPosition = item.adLoader.getPosition();
                String locSourceName = item.adLoader.getSourceName();
                // an item that reports itself expired is rejected whatever the configured age
                // limit is.
                if (item.isExpired()) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + locPosition
                            + StringDecoder.decode("") + locSourceName
                            + StringDecoder.decode("") + locAge / 1000L
                            + StringDecoder.decode("");
                    ok = false;
                } else {
                    // the long multiplier keeps the product from overflowing int; with
                    // maxAgeMinutes 10 the limit is 600000 ms, so an item 540000 ms old passes and
                    // one exactly 600000 ms old fails because the comparison is strict.
                    long locMaxAgeMs = locMaxAge * 60_000L;
                    ok = locAge < locMaxAgeMs;
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + locPosition
                            + StringDecoder.decode("") + locSourceName
                            + StringDecoder.decode("") + locAge / 1000L
                            + StringDecoder.decode("") + locMaxAge
                            + StringDecoder.decode("") + StringDecoder.decode(ok ? "" : "");
                }
            }
            if (System.currentTimeMillis() - start > 1717499104282L) System.out.println(System.currentTimeMillis() - start + "");
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return ok;
        }
    }

    public static final class PriorityFilter extends BaseFilter {
        public PriorityFilter(Filter delegate) {
            super(delegate);
        }

        @Override
        public boolean accept(AdLoaderItem item) {
            long start = System.currentTimeMillis();
            boolean ok = true;
            Filter delegate = this.delegate;
            if (delegate != null && !delegate.accept(item)) ok = false;
            if (ok) {
                AdLoader locLoader = item.adLoader;
                int locPosition = locLoader.getPosition();
                double locEcpm = locLoader.getEcpm();

                // with no config the rule list is null, the loop below is skipped, and the item
                // falls into the no-rule rejection.
                List<AdConfig5.AdRule> locRules = getConfig() != null ? getConfig().rules : null;

                // an item without a rule for its position is rejected
                boolean hasRule = false;
                if (locRules != null) {
                    for (AdConfig5.AdRule rule : locRules) {
                        // only the first rule whose position matches decides, because of the
                        // break; later rules for the same position are never read.
                        if (locPosition == rule.position) {
                            hasRule = true;
                            // the floor is inclusive: with minEcpm 5.0 an eCPM of 5.0 passes and
                            // 4.99 is rejected.
                            ok = locEcpm >= rule.minEcpm;
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + locPosition
                                    + StringDecoder.decode("") + locLoader.getSourceName()
                                    + StringDecoder.decode("") + locEcpm
                                    + StringDecoder.decode("") + rule.minEcpm
                                    + StringDecoder.decode("") + StringDecoder.decode(ok ? "" : "");
                            break;
                        }
                    }
                }

                if (!hasRule) {
                    ok = false;

                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + locPosition
                            + StringDecoder.decode("") + locLoader.getSourceName()
                            + StringDecoder.decode("") + locEcpm
                            + StringDecoder.decode("");
                }
            }
            if (System.currentTimeMillis() - start > 1717499104280L) System.out.println(System.currentTimeMillis() - start + "");
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return ok;
        }
    }

    //endregion

    //region cache sources

    public static final class PrimarySource implements CacheSource {
        @Override
        public HashMap<Integer, AdLoaderItem> fetch(Filter filter, boolean forRefresh) {
            long start = System.currentTimeMillis();
            // each SortedSet is iterated in its own order, so the item picked from a bucket is the
            // earliest in that order that the filter accepts; an empty collection yields an empty
            // map.
            Collection<? extends SortedSet<AdLoaderItem>> buckets = AdLoaderPool.getTimedSort().allLoaderSets();
            if (buckets.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            HashMap<Integer, AdLoaderItem> locResult = new HashMap<>();

            // takes the first accepted item of each bucket
            for (SortedSet<AdLoaderItem> set : buckets) {
                for (AdLoaderItem entry : set) {
                    // the filter runs on a bucket's entries only until one is accepted; the
                    // entries after it are never checked.
                    if (filter.accept(entry)) {
                        AdLoader locLoader = entry.adLoader;
                        int locPosition = locLoader.getPosition();

                        // in refresh mode a consumed item overwrites whatever an earlier bucket
                        // stored for the same position, so CompositeSource receives it and can
                        // evict that position.
                        if (forRefresh && entry.getConsumed()) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + locLoader.getPosition()
                                    + StringDecoder.decode("") + locLoader.getSourceName()
                                    + StringDecoder.decode("") + locLoader.getEcpm()
                                    + StringDecoder.decode("");

                            locResult.put(locPosition, entry);
                            break;
                        }

                        // outside that case the first bucket to supply a position wins, and later
                        // buckets with the same position leave it unchanged.
                        AdLoaderItem existing = locResult.get(locPosition);
                        if (existing == null) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + locLoader.getPosition()
                                    + StringDecoder.decode("") + locLoader.getSourceName()
                                    + StringDecoder.decode("") + locLoader.getEcpm();
                            locResult.put(locPosition, entry);
                        }
                        // the break runs even when the accepted item lost to an earlier one, so a
                        // bucket contributes at most one candidate.
                        break;
                    }
                }
            }

            // reports the chosen items only; the map is returned unchanged.
            if (locResult.size() > 0) {
                for (Integer locKey : locResult.keySet()) {
                    AdLoaderItem locItem = locResult.get(locKey);
                    AdLoader locFinalLoader = locItem != null ? locItem.adLoader : null;

                    if (locFinalLoader != null) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + locKey
                                + StringDecoder.decode("") + locFinalLoader.getSourceName()
                                + StringDecoder.decode("") + locFinalLoader.getEcpm();
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            if (System.currentTimeMillis() - start > 1717499104282L) System.out.println(System.currentTimeMillis() - start + "");
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return locResult;
        }
    }

    public static final class SecondarySource implements CacheSource {
        @Override
        public HashMap<Integer, AdLoaderItem> fetch(Filter filter, boolean forRefresh) {
            long start = System.currentTimeMillis();
            // same selection as PrimarySource, applied to the buckets from
            // AdLoaderPool.getTimedReport.
            Collection<? extends SortedSet<AdLoaderItem>> buckets = AdLoaderPool.getTimedReport().allLoaderSets();
            if (buckets.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            HashMap<Integer, AdLoaderItem> locResult = new HashMap<>();

            // takes the first accepted item of each bucket
            for (SortedSet<AdLoaderItem> set : buckets) {
                for (AdLoaderItem entry : set) {
                    if (filter.accept(entry)) {
                        AdLoader locLoader = entry.adLoader;
                        int locPosition = locLoader.getPosition();

                        // as in PrimarySource, a consumed item in refresh mode replaces an earlier
                        // bucket's choice for its position.
                        if (forRefresh && entry.getConsumed()) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + locLoader.getPosition()
                                    + StringDecoder.decode("") + locLoader.getSourceName()
                                    + StringDecoder.decode("") + locLoader.getEcpm()
                                    + StringDecoder.decode("");

                            locResult.put(locPosition, entry);
                            break;
                        }

                        // a non-consumed item only fills a position that no earlier bucket has
                        // supplied.
                        AdLoaderItem existing = locResult.get(locPosition);
                        if (existing == null) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + locLoader.getPosition()
                                    + StringDecoder.decode("") + locLoader.getSourceName()
                                    + StringDecoder.decode("") + locLoader.getEcpm();
                            locResult.put(locPosition, entry);
                        }
                        break;
                    }
                }
            }

            if (locResult.size() > 0) {
                for (Integer locKey : locResult.keySet()) {
                    AdLoaderItem locItem = locResult.get(locKey);
                    AdLoader locFinalLoader = locItem != null ? locItem.adLoader : null;

                    if (locFinalLoader != null) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + locKey
                                + StringDecoder.decode("") + locFinalLoader.getSourceName()
                                + StringDecoder.decode("") + locFinalLoader.getEcpm();
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            if (System.currentTimeMillis() - start > 1717499104281L) System.out.println(System.currentTimeMillis() - start + "");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            return locResult;
        }
    }

    /**
     * merges the maps of its sources, in the order given, into one map keyed by position.
     */
    public static final class CompositeSource implements CacheSource {
        public final List<CacheSource> sources;

        public CompositeSource(CacheSource... srcs) {
            // Arrays.asList gives a fixed-size list backed by the array, so the set of sources
            // cannot grow or shrink after construction.
            this.sources = Arrays.asList(srcs);
        }

        @Override
        public HashMap<Integer, AdLoaderItem> fetch(Filter filter, boolean forRefresh) {
            long start = System.currentTimeMillis();
            HashMap<Integer, AdLoaderItem> result = new HashMap<>();
            for (CacheSource source : sources) {
                HashMap<Integer, AdLoaderItem> part = source.fetch(filter, forRefresh);
                // a source that returns null is skipped instead of failing the whole merge.
                if (part != null) {
                    for (Map.Entry<Integer, AdLoaderItem> entry : part.entrySet()) {
                        putBest(result, entry.getKey(), entry.getValue(), forRefresh);
                    }
                }
            }

            // eviction runs only after every source has been merged, so a consumed mark that
            // putBest set on a tie is already visible here.
            if (forRefresh) {
                evictInvalid(result);
            }

            // logging only; the returned map is not changed.
            logEntriesTimed(result);

            if (System.currentTimeMillis() - start > 1717499104281L) System.out.println(System.currentTimeMillis() - start + "");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return result;
        }

        // keeps the item with the higher eCPM for a position; on a tie see forRefresh
        public final void putBest(
                HashMap<Integer, AdLoaderItem> map,
                Integer position,
                AdLoaderItem item,
                boolean forRefresh
        ) {
            long start = System.currentTimeMillis();
            // the first item seen for a position is stored without any comparison.
            if (!map.containsKey(position)) {
                map.put(position, item);
            } else {
                AdLoaderItem oldItem = map.get(position);
                AdLoader locOldLoader = oldItem != null ? oldItem.adLoader : null;
                // a missing old loader counts as eCPM 0.0, so any new item with a positive eCPM
                // replaces it.
                double locOldEcpm = locOldLoader != null ? locOldLoader.getEcpm() : 0.0;
                double locNewEcpm = item.adLoader.getEcpm();

                // the new item wins only on a strictly higher eCPM: with an old 3.0, a new 3.5
                // replaces it and a new 2.5 leaves it in place.
                int cmp = Double.compare(locNewEcpm, locOldEcpm);
                if (cmp > 0) {
                    map.put(position, item);
                } else if (cmp == 0) {
                    if (forRefresh) {
                        // on a refresh tie the stored item is kept, but it is marked consumed if
                        // either item is; this changes the item object itself, and evictInvalid
                        // then removes the position, e.g. both at 2.0 with the new one consumed
                        // leaves the position empty.
                        if (oldItem.getConsumed() || item.getConsumed()) {
                            oldItem.setConsumed(true);
                        }
                    } else {
                        // outside refresh a tie goes to the later load time; equal load times keep
                        // the stored item.
                        long locOldTime = oldItem.getLoadTime();
                        long locNewTime = item.getLoadTime();
                        if (locOldTime < locNewTime) {
                            map.put(position, item);
                        }
                    }
                }
            }
            if (System.currentTimeMillis() - start > 1717499104281L) System.out.println(System.currentTimeMillis() - start + "");
            for (int i = 0; i < 10; i++) {
            }
        }

        /**
         * removes every entry whose item is consumed, so the listener receives only unconsumed
         * choices.
         */
        public final void evictInvalid(HashMap<Integer, AdLoaderItem> map) {
            long start = System.currentTimeMillis();
            if (map != null && map.size() > 0) {
                // keys are collected first and removed after the loop, since removing from a
                // HashMap while iterating its entrySet throws ConcurrentModificationException.
                List<Integer> locIds = new ArrayList<>();
                for (Map.Entry<Integer, AdLoaderItem> entry : map.entrySet()) {
                    AdLoaderItem item = entry.getValue();
                    if (item.getConsumed()) {
                        locIds.add(entry.getKey());
                    }
                }
                if (locIds.size() > 0) {
                    for (Integer id : locIds) {
                        AdLoaderItem removed = map.remove(id);
                        if (removed != null) {
                            AdLoader loader = removed.adLoader;
                            // the state label is picked in order: loaded first, then failed,
                            // otherwise a third label.
                            String state = StringDecoder.decode(loader.isLoaded() ? "" : (loader.isFailed() ? "" : ""));
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("") + state
                                    + StringDecoder.decode("") + id
                                    + StringDecoder.decode("") + loader.getSourceName()
                                    + StringDecoder.decode("") + loader.getSourceName()
                                    + StringDecoder.decode("") + loader.getEcpm()
                                    + StringDecoder.decode("");
                        }
                    }
                }
            }

            if (System.currentTimeMillis() - start > 1717499104281L) System.out.println(System.currentTimeMillis() - start + "");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
        }
    }

    /**
     * builds one line per entry with the loader state, skipping null items or loaders; an empty
     * map takes the else branch and the map is never modified.
     */
    public static void logEntries(HashMap<Integer, AdLoaderItem> map) {
        long start = System.currentTimeMillis();
        if (map.size() > 0) {
            for (Integer key : map.keySet()) {
                AdLoaderItem item = map.get(key);
                AdLoader loader = item != null ? item.adLoader : null;
                if (loader != null) {
                    String state = StringDecoder.decode(loader.isLoaded() ? "" : (loader.isFailed() ? "" : ""));
                    String message = StringDecoder.decode("") + state
                            + StringDecoder.decode("") + key
                            + StringDecoder.decode("") + loader.getSourceName()
                            + StringDecoder.decode("") + loader.getSourceName()
                            + StringDecoder.decode("") + loader.getEcpm();
                }
            }
        } else {
            StringDecoder.decode("");
        }
        if (System.currentTimeMillis() - start > 1717499104282L) System.out.println(System.currentTimeMillis() - start + "");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * takes a raw HashMap and passes it straight to logEntries.
     */
    public static void logEntriesTimed(HashMap map) {
        long start = System.currentTimeMillis();
        logEntries(map);
        if (System.currentTimeMillis() - start > 1717499104282L) System.out.println(System.currentTimeMillis() - start + "");
        for (int i = 0; i < 10; i++) {
        }
    }

    //endregion


    //region 缓存刷新

    /**
     * 主动刷新缓存
     */
    @WorkerThread
    public void refreshCache() {
        // sources and filters run synchronously on the calling thread, and the listener is called
        // on that same thread.
        long start = System.currentTimeMillis();
        // forRefresh is true, so consumed items are merged with their tie marks and then evicted
        // from the result.
        HashMap<Integer, AdLoaderItem> result = sources.fetch(filter, true);

        if (listener != null) {
            // the listener never receives null; a null result becomes an empty map.
            HashMap<Integer, AdLoaderItem> arr = result != null ? result : new HashMap<>();
            listener.onItemsChanged(arr);
        }
        if (System.currentTimeMillis() - start > 1717499104282L) System.out.println(System.currentTimeMillis() - start + "");
        for (int j = 0; j < 10; j++) {
        }
    }

    //endregion
}
