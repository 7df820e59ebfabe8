/*
 * Pool of loaded ads waiting to be shown, keyed by a string; each key holds a TreeSet of
 * AdLoaderItem in the items' natural order, and readers rely on the first item being the highest
 * price. Four static instances are shared app-wide through the getters. Writers add with
 * addLoader, addLoaders or mergeLoaders; pollLoader and takeLoaders purge gone or expired items,
 * filter by the LoaderRequest, then either remove the chosen item or, for bidding requests, only
 * look at it. The pool's own methods reach loaderMap only under the instance lock.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告池：按键（广告位、广告位类型或渠道）存放已加载、待展示的加载器，价高的在前。
 * 定时池（BiddingAdLoaderManager）、排序池（AdPositionLoaderManager）、上报池和默认（兜底）池（AdLoaderRegistry2）各是一个实例。
 */
public abstract class AdLoaderPool {

    private static final BiddingAdLoaderManager TIMED_POOL = new BiddingAdLoaderManager();
    /**
     * The report pool and the default pool are both AdLoaderRegistry2 but separate objects, so a
     * loader added to one is not visible in the other.
     */
    private static final AdLoaderRegistry2 TIMED_REPORT = new AdLoaderRegistry2();
    private static final AdPositionLoaderManager TIMED_SORT = new AdPositionLoaderManager();
    private static final AdLoaderRegistry2 DEFAULT_POOL = new AdLoaderRegistry2();

    /** 一个键最多存放的广告数 */
    public static final int CAPACITY = 1;

    public String tag = AdLoaderPool.class.getSimpleName();
    /** 暂停的池 */
    public boolean paused;
    /**
     * A TreeSet treats items that compare as equal as duplicates, so adding such an item leaves
     * the set unchanged.
     */
    public final Map<String, NavigableSet<AdLoaderItem>> loaderMap = new HashMap<>();

    protected AdLoaderPool() {
    }

    protected AdLoaderPool(String tag) {
        this.tag = tag;
    }

    public static BiddingAdLoaderManager getTimedPool() {
        return TIMED_POOL;
    }

    public static AdLoaderRegistry2 getTimedReport() {
        return TIMED_REPORT;
    }

    public static AdPositionLoaderManager getTimedSort() {
        return TIMED_SORT;
    }

    public static AdLoaderRegistry2 getDefaultPool() {
        return DEFAULT_POOL;
    }

    /**
     * With create false, a missing key yields null rather than an empty set.
     */
    public synchronized NavigableSet<AdLoaderItem> getLoaderSet(String key, boolean create) {
        NavigableSet<AdLoaderItem> set = loaderMap.get(key);
        if (set == null && create) {
            set = new TreeSet<>();
            loaderMap.put(key, set);
        }
        return set;
    }

    /** 键下的加载器（去掉过期的），取走其中的项即从池中取走 */
    public synchronized Set<AdLoaderItem> getLoaders(String key) {
        NavigableSet<AdLoaderItem> set = loaderMap.get(key);
        if (set == null) {
            return Collections.emptySet();
        }
        removeExpired(set);
        return set;
    }

    public synchronized Collection<? extends NavigableSet<AdLoaderItem>> allLoaderSets() {
        // The list is a snapshot of the map's values, but each set in it is still the live set.
        return new ArrayList<>(loaderMap.values());
    }

    /** 键下的广告数 */
    public synchronized int countLoaders(String key, boolean includeExpired) {
        NavigableSet<AdLoaderItem> set = loaderMap.get(key);
        if (set == null) {
            return 0;
        }
        int count = 0;
        for (AdLoaderItem item : set) {
            if (!isGone(item) && (includeExpired || !item.isExpired())) {
                count++;
            }
        }
        return count;
    }

    public boolean isFull(String key) {
        return countLoaders(key, false) >= CAPACITY;
    }

    /** 已取用、已展示或已失效 */
    private static boolean isGone(AdLoaderItem item) {
        return item.getConsumed() || !item.adLoader.isValid();
    }

    /** 去掉已过期、已取用或已失效的 */
    public synchronized void removeExpired(NavigableSet<AdLoaderItem> set) {
        // Removing through the iterator keeps the loop from failing with
        // ConcurrentModificationException.
        for (Iterator<AdLoaderItem> it = set.iterator(); it.hasNext(); ) {
            AdLoaderItem item = it.next();
            if (isGone(item) || item.isExpired()) {
                it.remove();
            }
        }
    }

    /** 加载器的缓存是否已过期 */
    public boolean isReady(AdLoader loader) {
        return AdLoaderItem.isReady(loader);
    }

    /** 放入一条已加载的广告 */
    public synchronized void addLoader(String key, AdLoader loader) {
        // Capacity is not checked here; a caller that wants the CAPACITY limit has to test isFull
        // first.
        getLoaderSet(key, true).add(AdLoaderItem.createNow(loader));
    }

    public synchronized void addLoaders(String key, Set<AdLoaderItem> items) {
        if (items != null && !items.isEmpty()) {
            getLoaderSet(key, true).addAll(items);
        }
    }

    /** 并入别处的加载器，已转去别的池的除外 */
    public synchronized void mergeLoaders(String key, Set<AdLoaderItem> items, Set<AdLoaderItem> moved) {
        // Items listed in moved are skipped, and an item equal to one already under the key is not
        // added twice.
        for (AdLoaderItem item : new ArrayList<>(items)) {
            if (!moved.contains(item)) {
                getLoaderSet(key, true).add(item);
            }
        }
    }

    public synchronized void removeLoader(String key, AdLoader loader) {
        NavigableSet<AdLoaderItem> set = loaderMap.get(key);
        if (set != null) {
            // Matches by reference, so only that exact loader object is removed.
            set.removeIf(item -> item.adLoader == loader);
        }
    }

    /** 键下按广告源代码位和序号找一条 */
    public synchronized AdLoader findLoaderByKey(String key, String codeId, int index) {
        NavigableSet<AdLoaderItem> set = loaderMap.get(key);
        if (set != null) {
            for (AdLoaderItem item : set) {
                if (item.adLoader.getPosition() == index && codeId != null && codeId.equals(item.adLoader.getPositionId())) {
                    return item.adLoader;
                }
            }
        }
        return null;
    }

    public AdLoader findLoader(String key, String codeId, int index) {
        return findLoaderByKey(key, codeId, index);
    }

    public boolean hasLoaderForPlacement(String key) {
        // bidding true makes take leave the item in place and sync true admits only ready loaders,
        // so this just checks for a usable ad without consuming it.
        return pollLoader(LoaderRequest.Builder.create(key).setSync(true).setBidding(true).build()) != null;
    }

    public boolean hasLoaderForBean(String key, PositionConfigBean config) {
        return pollLoader(LoaderRequest.Builder.create(key).setSync(true).setAdPosId(config.getAdPosId())
                .setVAdPosId(config.getVAdPosId()).setBidding(true).build()) != null;
    }

    /** 请求可取的加载器，价高的在前 */
    private synchronized List<AdLoaderItem> candidates(LoaderRequest request) {
        List<AdLoaderItem> list = new ArrayList<>();
        NavigableSet<AdLoaderItem> set = loaderMap.get(request.key);
        if (set == null) {
            return list;
        }
        removeExpired(set);
        for (AdLoaderItem item : set) {
            AdLoader loader = item.adLoader;
            if (loader == request.loader || (request.sync && !loader.isReady()) || !fromPosition(loader, request)) {
                continue;
            }
            list.add(item);
        }
        return list;
    }

    private static boolean fromPosition(AdLoader loader, LoaderRequest request) {
        // force or a null adPosId accepts every loader; otherwise the handler's position must
        // equal adPosId or vAdPosId, and a loader without a handler or position is rejected.
        if (request.force || request.adPosId == null) {
            return true;
        }
        XYAdHandler handler = loader.getHandler();
        String position = handler != null ? handler.getAdPositionId() : null;
        return position != null && (position.equals(request.adPosId) || position.equals(request.vAdPosId));
    }

    private synchronized AdLoader take(LoaderRequest request, AdLoaderItem item) {
        // A bidding request only peeks; any other request removes the item, so no second caller
        // can take the same ad.
        if (!request.bidding) {
            NavigableSet<AdLoaderItem> set = loaderMap.get(request.key);
            if (set != null) {
                set.remove(item);
            }
        }
        return item.adLoader;
    }

    /** 池中最好的一条（价不低于请求的加载器，它是特殊广告且请求允许时不比价；同价由调用方按来源定），不只看时取走 */
    public synchronized AdLoader pollLoader(LoaderRequest request) {
        List<AdLoaderItem> list = candidates(request);
        if (list.isEmpty()) {
            return null;
        }
        AdLoaderItem best = list.get(0);
        AdLoader than = request.loader;
        boolean special = request.cache && than != null && AdTypeHelper.isSpecialType(than);
        if (than != null && !special && best.adLoader.getEcpm() < than.getEcpm()) {
            return null;
        }
        return take(request, best);
    }

    /** 池中最好的两条（第二条用作竞价的二价），不只看时取走第一条 */
    public synchronized AdLoader[] takeLoaders(LoaderRequest request) {
        List<AdLoaderItem> list = candidates(request);
        AdLoader[] pair = new AdLoader[2];
        if (!list.isEmpty()) {
            pair[0] = take(request, list.get(0));
        }
        if (list.size() > 1) {
            pair[1] = list.get(1).adLoader;
        }
        return pair;
    }
}
