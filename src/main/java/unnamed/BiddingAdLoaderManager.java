/*
 * Keeps ad loaders for bidding on top of AdLoaderPool, and hands most calls straight to inherited
 * pool operations. prefetch takes a source's loaders for a position and moves those whose price
 * meets the configured snapshot rate into the shared timed-sort pool. It then passes the remaining
 * and the moved loaders to mergeLoaders. selectBestLoader and selectLoaders load the position's
 * own result first, then the results of any helper bidding group positions, and keep whichever has
 * the strictly higher price. loadAll and loadSingle differ in the request they build: loadAll
 * always sets bidding and takes an array through takeLoaders, while loadSingle sets bidding from
 * its argument and polls one loader.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * 竞价广告加载器管理类
 */
public final class BiddingAdLoaderManager extends AdLoaderPool implements BiddingLoaderProvider {

    /**
     * Passes tagAdd to the pool constructor and stores paused in the field inherited from
     * AdLoaderPool, since this class declares no fields of its own.
     */
    public BiddingAdLoaderManager(String tagAdd, boolean paused) {
        super(tagAdd);
        this.paused = paused;
    }

    /**
     * Uses the pool's default constructor, then appends a StringDecoder result to the inherited
     * tag instead of taking a tag from the caller.
     */
    public BiddingAdLoaderManager() {
        super();
        tag += StringDecoder.decode("");
    }

    /**
     * Returns the result of the pool's findLoaderByKey for the same position id, context and id,
     * unchanged; the timing code around it does not affect the result.
     */
    @Override
    public AdLoader createLoader(String adPosId, String context, int id) {
        long aa = System.currentTimeMillis();
        AdLoader loader = findLoaderByKey(adPosId, context, id);
        long ab = System.currentTimeMillis();
        if (ab - aa > 1717499104339L) {
            System.out.println(ab - aa + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loader;
    }

    /**
     * 是否有对应广告的加载器
     *
     * @param adPosId 广告位
     * @return
     */
    @Override
    public boolean hasLoader(String adPosId) {
        long ha = System.currentTimeMillis();
        boolean has = hasLoaderForPlacement(adPosId);
        long hb = System.currentTimeMillis();
        if (hb - ha > 1717499104339L) {
            System.out.println(hb - ha + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return has;
    }

    /**
     * 预请求广告
     *
     * @param adPosId           广告位
     * @param cacheTimeManager
     */
    @Override
    public void prefetch(String adPosId, AdPoolSource cacheTimeManager) {
        // The loaders come from the cacheTimeManager argument, not from this pool, so the set read
        // and trimmed here belongs to that source.
        long pa = System.currentTimeMillis();
        // 获取对应广告加载器set集合
        Set<AdLoaderItem> loaders = cacheTimeManager.getLoaders2(adPosId);
        // With no loaders for the position, nothing is moved and mergeLoaders is never called, so
        // the pool is left untouched.
        if (loaders == null || loaders.isEmpty()) {
            String sb4 = StringDecoder.decode("") +
                    adPosId +
                    StringDecoder.decode("");
        } else {
            // 存在的广告loader
            Set<AdLoaderItem> cachedLoaders = new HashSet<>();
            // When the feature flag is off, no loader is moved; cachedLoaders stays empty and
            // mergeLoaders still runs with the full set.
            if (!AdConfigManager.isFeatureEnabled()) {
                StringDecoder.decode("");
            } else {
                // 竞价缓存阈值
                Double biddingThreshold = AdConfigManager.getSnapshotRate();
                // A missing snapshot rate is handled like a disabled feature: every loader stays
                // in the set and the cached set passed on is empty.
                if (biddingThreshold == null) {
                    StringDecoder.decode("");
                } else {
                    String format = StringDecoder.decode("") +
                            biddingThreshold;
                    for (AdLoaderItem adLoaderItem : loaders) {
                        AdLoader adLoader = adLoaderItem.adLoader;
                        // The loader's own ad position id, not adPosId, becomes the string key
                        // under which it is released into the static timed-sort pool. A loader
                        // therefore lands under whatever position it reports.
                        int id = adLoader.getAdPositionId();
                        // 是否符合广告缓存条件
                        if (adLoader.isValid() && adLoader.getPrice() >= biddingThreshold) {
                            String priceLog = adLoader.getSourceName() +
                                    StringDecoder.decode("") +
                                    adLoader.getPrice() +
                                    StringDecoder.decode("") +
                                    biddingThreshold;
                            // 添加已缓存广告loader
                            AdLoaderPool.getTimedSort().releaseLoader(String.valueOf(id), adLoader);
                            // 记录已缓存广告loader
                            cachedLoaders.add(adLoaderItem);
                        } else if (!adLoader.isValid()) {
                            String invalidLog = StringDecoder.decode("") +
                                    adLoader.getLoaderId() +
                                    StringDecoder.decode("") +
                                    adLoader.getSourceName() +
                                    StringDecoder.decode("");
                        }
                    }
                    // 缓存后的广告loader
                    if (!cachedLoaders.isEmpty()) {
                        // 移除已经缓存的剩余广告loader
                        boolean remove = loaders.removeAll(cachedLoaders);
                        // removeAll returns false when it changed nothing, and the loop then
                        // removes each moved item one at a time as a second attempt before the
                        // merge.
                        if (!remove) {
                            // 直接移除
                            for (AdLoaderItem adLoaderItem : cachedLoaders) {
                                loaders.remove(adLoaderItem);
                            }
                        }
                    }
                    // 缓存后的广告loader池
                    String sb11 = StringDecoder.decode("") +
                            loaders.size() +
                            StringDecoder.decode("");
                }
            }
            // Runs for every non-empty source, including the disabled and no-threshold cases.
            // After the removal above, the loaders that remain and the moved ones are passed
            // separately.
            mergeLoaders(adPosId, loaders, cachedLoaders);
        }
        long pb = System.currentTimeMillis();
        if (pb - pa > 1717499104339L) {
            System.out.println(pb - pa + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 加载单个广告（可排序，返回高价）
     */
    @Override
    public AdLoader selectBestLoader(PositionConfigBean adPosConf, @Nullable AdLoader context, boolean paused, boolean loadTime) {
        // Own result first: the position's key from XYAdHandler.getPositionKey is loaded, and
        // loadTime is forwarded as the bidding flag of loadSingle.
        long sa = System.currentTimeMillis();
        // 具体广告请求
        AdLoader adLoader = loadSingle(XYAdHandler.getPositionKey(adPosConf), context, paused, loadTime);
        if (adLoader != null) {
            String sb11 = StringDecoder.decode("") +
                    adPosConf.getAdPosId() +
                    StringDecoder.decode("") +
                    adLoader.getSourceName() +
                    StringDecoder.decode("") +
                    adLoader.getPrice();
        } else {
            String sb12 = StringDecoder.decode("") +
                    adPosConf.getAdPosId() +
                    StringDecoder.decode("");
        }
        // Starts as the position's own loader, which may be null; it is replaced only by a helper
        // group winner.
        AdLoader resLoader = adLoader;
        // 是否多个广告位配置成竞价广告组
        if (adPosConf.hasHelperBiddingGroup()) {
            // 多个配置广告聚合竞价
            StringDecoder.decode("");
            AdLoader helperLoader = null;
            // Every helper position is loaded, and only a strictly higher price replaces the
            // current best. For helper prices 5, 8 and 8, the first loader priced 8 is kept.
            for (PositionConfigBean pcb : adPosConf.getMultiBidPositionConfigList()) {
                AdLoader helperLoaderTemp = loadSingle(XYAdHandler.getPositionKey(pcb), context, paused, loadTime);
                if (helperLoaderTemp != null && (helperLoader == null || helperLoader.getPrice() < helperLoaderTemp.getPrice())) {
                    helperLoader = helperLoaderTemp;
                }
            }
            if (helperLoader != null) {
                // 聚合竞价中的最高价广告，与当前最高价广告竞价
                if (resLoader == null || resLoader.getPrice() < helperLoader.getPrice()) {
                    String sb11 = StringDecoder.decode("") +
                            helperLoader.getLoaderId() +
                            StringDecoder.decode("") +
                            helperLoader.getSourceName() +
                            StringDecoder.decode("") +
                            helperLoader.getPrice() +
                            StringDecoder.decode("");
                    resLoader = helperLoader;
                } else {
                    String sb12 = StringDecoder.decode("") +
                            helperLoader.getSourceName() +
                            StringDecoder.decode("") +
                            helperLoader.getPrice() +
                            StringDecoder.decode("") +
                            helperLoader.getSourceName() +
                            StringDecoder.decode("") +
                            helperLoader.getPrice() +
                            StringDecoder.decode("");
                }
            } else {
                String sb13 = StringDecoder.decode("") +
                        adPosConf.getAdPosId() +
                        StringDecoder.decode("");
            }
        }
        long sb = System.currentTimeMillis();
        if (sb - sa > 1717499104339L) {
            System.out.println(sb - sa + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        // Null only when the own position and every helper position returned null.
        return resLoader;
    }

    /**
     * 加载广告（可排序，返回高价）
     */
    public final AdLoader[] loadAll(String adPosConf, @Nullable AdLoader context, boolean paused) {
        // The request is synchronous, carries the context loader, maps paused onto the cache flag
        // and always sets bidding. selectLoaders reads indexes 0 and 1 of the result directly, so
        // takeLoaders must return at least two slots.
        long dd = System.currentTimeMillis();
        AdLoader[] loaderList = takeLoaders(LoaderRequest.Builder.create(adPosConf).setSync(true).setLoader(context).setCache(paused).setBidding(true).build());
        long ee = System.currentTimeMillis();
        if (ee - dd > 1717499104339L) {
            System.out.println(ee - dd + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaderList;
    }

    /**
     * 加载单个广告
     */
    @Override
    public AdLoader loadSingle(String adPosConf, @Nullable AdLoader context, boolean paused, boolean loadTime) {
        // Builds the same kind of request as loadAll, except that bidding comes from loadTime, and
        // takes a single loader from pollLoader.
        long bb = System.currentTimeMillis();
        AdLoader consume = pollLoader(LoaderRequest.Builder.create(adPosConf).setSync(true).setLoader(context).setCache(paused).setBidding(loadTime).build());
        long cc = System.currentTimeMillis();
        if (cc - bb > 1717499104339L) {
            System.out.println(cc - bb + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return consume;
    }

    /**
     * 加载广告
     */
    @Override
    public AdLoader[] selectLoaders(PositionConfigBean adPosConf, @Nullable AdLoader context, boolean paused) {
        // Slot 0 and slot 1 are compared separately; the helper group can replace each one
        // independently of the other.
        long qq = System.currentTimeMillis();
        AdLoader[] all = loadAll(XYAdHandler.getPositionKey(adPosConf), context, paused);
        if (all[0] != null) {
            String sb11 = StringDecoder.decode("") +
                    adPosConf.getAdPosId() +
                    StringDecoder.decode("") +
                    all[0].getSourceName() +
                    StringDecoder.decode("") +
                    all[0].getPrice();
        } else {
            String sb12 = StringDecoder.decode("") +
                    adPosConf.getAdPosId() +
                    StringDecoder.decode("");
        }
        // Not a copy: adLoaders and all are the same array, so the replacements below write into
        // the array that loadAll returned.
        AdLoader[] adLoaders = all;
        if (adPosConf.hasHelperBiddingGroup()) {
            StringDecoder.decode("");
            AdLoader max = null; // 最高展现价格
            // maxBid is seeded with the own slot 1 loader, while max starts null and is compared
            // with the own slot 0 only after the loop.
            AdLoader maxBid = adLoaders[1]; // 最高竞价价格
            for (PositionConfigBean pcb : adPosConf.getMultiBidPositionConfigList()) {
                AdLoader[] temp = loadAll(XYAdHandler.getPositionKey(pcb), context, paused);
                if (temp[0] != null && (max == null || max.getPrice() < temp[0].getPrice())) {
                    max = temp[0];
                }
                // A helper's slot 1 replaces maxBid only when strictly higher. With own bid 7 and
                // helper bids 6 and 9, maxBid ends at 9.
                if (temp[1] != null && (maxBid == null || maxBid.getPrice() < temp[1].getPrice())) {
                    maxBid = temp[1];
                }
            }
            if (max != null) {
                if (adLoaders[0] == null || adLoaders[0].getPrice() < max.getPrice()) {
                    // 广告组内竞价获胜
                    adLoaders[0] = max;
                    String sb13 = StringDecoder.decode("") +
                            max.getLoaderId() +
                            StringDecoder.decode("") +
                            max.getSourceName() +
                            StringDecoder.decode("") +
                            max.getPrice() +
                            StringDecoder.decode("");
                } else {
                    String sb12 = StringDecoder.decode("") +
                            max.getSourceName() +
                            StringDecoder.decode("") +
                            max.getPrice() +
                            StringDecoder.decode("") +
                            adLoaders[0].getSourceName() +
                            StringDecoder.decode("") +
                            adLoaders[0].getPrice() +
                            StringDecoder.decode("");
                }
            } else {
                // 广告组无广告返回
                String sb11 = StringDecoder.decode("") +
                        adPosConf.getAdPosId() +
                        StringDecoder.decode("");
            }
            // Because maxBid started as adLoaders[1], it is the same loader when no helper beat
            // it, and the strict comparison then leaves slot 1 unchanged.
            if (maxBid != null) {
                // 组内最高竞价更高时替换
                if (adLoaders[1] == null || adLoaders[1].getPrice() < maxBid.getPrice()) {
                    adLoaders[1] = maxBid;
                }
            }
        }
        long dr = System.currentTimeMillis();
        if (dr - qq > 1717499104339L) {
            System.out.println(dr - qq + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoaders;
    }

    @Override
    public void recordLoader(String name, AdLoader ad) {
        // Hands the name and loader straight to the pool's removeLoader.
        long du = System.currentTimeMillis();
        removeLoader(name, ad);
        long dv = System.currentTimeMillis();
        if (dv - du > 1717499104339L) {
            System.out.println(dv - du + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void addLoader2(String name, AdLoader ad) {
        // Goes through removeLoader2 in this class, which in turn calls the pool's addLoader with
        // the same arguments.
        long df = System.currentTimeMillis();
        removeLoader2(name, ad);
        long dg = System.currentTimeMillis();
        if (dg - df > 1717499104339L) {
            System.out.println(dg - df + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取广告加载器set
     *
     * @param adPosId 广告位
     * @return 加载器
     */
    @Override
    public Set<AdLoaderItem> getLoaders2(String adPosId) {
        // Returns the pool's getLoaders result for the position; prefetch reads this method on the
        // source it is given.
        long df = System.currentTimeMillis();
        Set<AdLoaderItem> filteredLoaders = getLoaders(adPosId);
        long dg = System.currentTimeMillis();
        if (dg - df > 1717499104339L) {
            System.out.println(dg - df + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return filteredLoaders;
    }

    /**
     * 获取全部广告加载器
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getAllLoaders() {
        // Returns the pool's allLoaderSets result as is: one sorted set of items per group the
        // pool holds.
        long hh = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderItem>> cc = allLoaderSets();
        long qq = System.currentTimeMillis();
        if (qq - hh > 1717499104339L) {
            System.out.println(qq - hh + "");
        }
        for (int qw = 0; qw < 10; qw++) {
        }
        return cc;
    }

    /**
     * 获取广告加载器set
     *
     * @param adPosId 广告位
     * @return 加载器
     */
    @Override
    public Set<AdLoaderItem> getFilteredLoaders(String adPosId, boolean remove) {
        // The remove flag is passed through unchanged to the pool's getLoaderSet together with the
        // position id.
        long hr = System.currentTimeMillis();
        Set<AdLoaderItem> result = getLoaderSet(adPosId, remove);
        long er = System.currentTimeMillis();
        if (er - hr > 1717499104339L) {
            System.out.println(er - hr + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Hands the name and loader to the pool's addLoader, which makes this the end of the chain
     * started by addLoader2.
     */
    @Override
    public void removeLoader2(String name, AdLoader ad) {
        long removeLoader2 = System.currentTimeMillis();
        addLoader(name, ad);
        long removeLoader1 = System.currentTimeMillis();
        if (removeLoader1 - removeLoader2 > 1717499104339L) {
            System.out.println(removeLoader1 - removeLoader2 + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
