package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * 广告池：按键（广告位、广告位类型或渠道）存放已加载、待展示的加载器，价高的在前。
 * 各池（定时池、上报池、排序池、默认池、兜底池）是各自的实例。
 */
public class AdLoaderPool implements AutoBiddingLoaderProvider {

    private static final AdLoaderPool INSTANCE = new AdLoaderPool();
    private static final AdLoaderPool TIMED_POOL = new AdLoaderPool();
    private static final AdLoaderPool TIMED_REPORT = new AdLoaderPool();
    private static final AdLoaderPool TIMED_SORT = new AdLoaderPool();
    private static final AdLoaderPool DEFAULT_POOL = new AdLoaderPool();
    private static final AdLoaderPool BOTTOM_POOL = new AdLoaderPool();

    /** 一个键最多存放的广告数 */
    public static final int CAPACITY = 1;

    public final Map<String, SortedSet<AdLoaderItem>> loaderMap = new HashMap<>();

    public static AdLoaderPool getInstance() {
        return INSTANCE;
    }

    public static AdLoaderPool getTimedPool() {
        return TIMED_POOL;
    }

    public static AdLoaderPool getTimedReport() {
        return TIMED_REPORT;
    }

    public static AdLoaderPool getTimedSort() {
        return TIMED_SORT;
    }

    public static AdLoaderPool getDefaultPool() {
        return DEFAULT_POOL;
    }

    public static AdLoaderPool getBottomPool() {
        return BOTTOM_POOL;
    }

    public synchronized SortedSet<AdLoaderItem> getLoaderSet(String key, boolean create) {
        SortedSet<AdLoaderItem> set = loaderMap.get(key);
        if (set == null && create) {
            set = new TreeSet<>();
            loaderMap.put(key, set);
        }
        return set;
    }

    public synchronized Collection<SortedSet<AdLoaderItem>> getLoaderSets() {
        return new ArrayList<>(loaderMap.values());
    }

    /** 键下可展示的广告数 */
    public synchronized int getLoader(String key, boolean includeExpired) {
        SortedSet<AdLoaderItem> set = loaderMap.get(key);
        if (set == null) {
            return 0;
        }
        int count = 0;
        for (AdLoaderItem item : set) {
            if (includeExpired || !item.isExpired()) {
                count++;
            }
        }
        return count;
    }

    public boolean isFull(String key) {
        return getLoader(key, false) >= CAPACITY;
    }

    /** 键下第一个可展示的广告（价最高），remove 时从池中取走 */
    public synchronized AdLoader findLoader(String key, AdLoader exclude, boolean remove, boolean readyOnly) {
        SortedSet<AdLoaderItem> set = loaderMap.get(key);
        if (set == null) {
            return null;
        }
        for (Iterator<AdLoaderItem> it = set.iterator(); it.hasNext(); ) {
            AdLoaderItem item = it.next();
            AdLoader loader = item.adLoader;
            if (loader == exclude || item.getConsumed() || (readyOnly && (!loader.isReady() || item.isExpired()))) {
                continue;
            }
            if (remove) {
                it.remove();
            }
            return loader;
        }
        return null;
    }

    public AdLoader findReadyLoader(String key, AdLoader exclude, boolean remove, boolean readyOnly) {
        return findLoader(key, exclude, remove, readyOnly);
    }

    public AdLoader findSourceLoader(String key, AdLoader exclude, boolean remove, boolean readyOnly) {
        return findLoader(key, exclude, remove, readyOnly);
    }

    public AdLoader findLoaderFor(String position, AdSource source, String scene, boolean readyOnly) {
        return findLoader(position, null, false, readyOnly);
    }

    /** 取走键下价最高的可展示广告 */
    public AdLoader take(String key) {
        return findLoader(key, null, true, true);
    }

    /** 给请求取一条池中的广告 */
    public AdLoader obtain(int positionType, String positionId, int adStyle, String scene,
                           boolean remove, boolean handlerReady, boolean includeConsumed) {
        AdLoader loader = findLoader(positionId, null, remove, true);
        return loader != null ? loader : findLoader(String.valueOf(positionType), null, remove, true);
    }

    /** 价高于 than 的最好的一条（than 为 null 时任意），take 时取走 */
    private AdLoader select(String key, AdLoader than, boolean take) {
        AdLoader best = findLoader(key, than, false, true);
        if (best == null || (than != null && best.getEcpm() <= than.getEcpm())) {
            return null;
        }
        if (take) {
            findLoader(key, than, true, true);
        }
        return best;
    }

    /** 键下最好的两条（不取走） */
    private AdLoader[] selectTwo(String key, AdLoader than) {
        AdLoader first = findLoader(key, than, false, true);
        AdLoader second = null;
        SortedSet<AdLoaderItem> set = getLoaderSet(key, false);
        if (first != null && set != null) {
            for (AdLoaderItem item : set) {
                if (item.adLoader != first && item.adLoader != than && item.adLoader.isReady()) {
                    second = item.adLoader;
                    break;
                }
            }
        }
        return new AdLoader[]{first, second};
    }

    private static String keyOf(PositionConfigBean config) {
        return config != null ? config.getAdPosId() : null;
    }

    public AdLoader selectTimedLoader(PositionConfigBean config, AdLoader than, boolean special, boolean take) {
        return select(keyOf(config), than, take);
    }

    public AdLoader[] selectTimedLoaders(PositionConfigBean config, AdLoader than, boolean special) {
        return selectTwo(keyOf(config), than);
    }

    public AdLoader selectSortLoader(PositionConfigBean config, AdLoader than, boolean special, boolean take) {
        return select(keyOf(config), than, take);
    }

    public AdLoader[] selectSortLoaders(PositionConfigBean config, AdLoader than, boolean special) {
        return selectTwo(keyOf(config), than);
    }

    public AdLoader selectReportLoader(String positionType, AdLoader than, boolean special, boolean take) {
        return select(positionType, than, take);
    }

    public AdLoader[] selectReportLoaders(String positionType, AdLoader than, boolean special) {
        return selectTwo(positionType, than);
    }

    public AdLoader selectDefaultLoader(String positionType, AdLoader than, boolean special, boolean take) {
        return select(positionType, than, take);
    }

    public AdLoader[] selectDefaultLoaders(String positionType, AdLoader than, boolean special) {
        return selectTwo(positionType, than);
    }

    @Override
    public AdLoader createLoader(PositionConfigBean config, AdLoader exclude, boolean remove, boolean readyOnly) {
        return findLoader(keyOf(config), exclude, remove, readyOnly);
    }

    public AdLoader obtainLoader(PositionConfigBean config, AdLoader exclude, boolean remove, boolean readyOnly) {
        return findLoader(keyOf(config), exclude, remove, readyOnly);
    }

    public boolean containsLoader(String key) {
        return getLoader(key, false) > 0;
    }

    /** 放入一条已加载的广告 */
    public synchronized void addLoader(String key, AdLoader loader) {
        getLoaderSet(key, true).add(AdLoaderItem.createNow(loader));
    }
}
