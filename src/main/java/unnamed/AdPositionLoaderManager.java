/*
 * Wraps an inherited pool of ad loaders behind the provider interface. Each public method forwards
 * to a pool call such as takeLoaders, pollLoader, getLoaders, addLoader or findLoader, after
 * adding the same decoded prefix to the ad position type to form the pool key. The two bidding
 * methods, loadBestPair and getBiddingLoader, first ask getTimedSort() for the main position's
 * loader. They then ask again for each helper position in the config's multi-bid list and keep
 * whichever candidate has the higher eCPM. hasCachedBid and isLoadedFor read the shared loaderMap
 * directly, and releaseLoader re-adds loaders under the same key form that putLoader uses.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * Declares no fields of its own, so all state it touches, such as loaderMap and tag, belongs to
 * AdLoaderPool and is shared with the superclass methods it calls.
 */
public final class AdPositionLoaderManager extends AdLoaderPool implements AutoBiddingLoaderProvider {

    public AdPositionLoaderManager() {
        // Appends a decoded suffix to the inherited tag when the manager is constructed.
        tag += StringDecoder.decode("");
    }

    /**
     * Takes a loader array from the pool with a synchronous bidding request; isAd becomes the
     * request's cache flag and forceLoad its force flag. Callers in this class read slots 0 and 1
     * of the result, so at least two slots are expected, and either may be null.
     */
    @Override
    public AdLoader[] loadLoaderPair(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId, @Nullable AdLoader cachedLoader, boolean forceLoad, boolean isAd) {
        long startTime = System.currentTimeMillis();
        AdLoader[] adLoaders = takeLoaders(LoaderRequest.Builder.create(StringDecoder.decode("") + adPosType).setSync(true).setAdPosId(adPosId).setVAdPosId(vAdPosId).setLoader(cachedLoader).setForce(forceLoad).setCache(isAd).setBidding(true).build());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adLoaders;
    }

    /**
     * Returns the items held for the prefixed type through getLoaders; callers pass the bare type
     * and the prefix is added here.
     */
    @Override
    public Set<AdLoaderItem> getLoaderItems(String adPosType) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderItem> adLoaderItems = getLoaders(StringDecoder.decode("") + adPosType);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoaderItems;
    }

    /**
     * Hands back every loader set the pool holds, as allLoaderSets returns them, for callers that
     * scan all types at once.
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getAllSets() {

        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderItem>> adLoaderItems = allLoaderSets();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }

        for (int i = 0; i < 10; i++) {
        }
        return adLoaderItems;
    }

    /**
     * Looks up the set for the prefixed type and passes the cache flag through unchanged to
     * getLoaderSet.
     */
    @Override
    public Set<AdLoaderItem> getLoaderSetFor(String adPosType, boolean cache) {

        long startTime = System.currentTimeMillis();
        Set<AdLoaderItem> adLoaderItems = getLoaderSet(StringDecoder.decode("") + adPosType, cache);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adLoaderItems;
    }

    /**
     * Stores a loader under the prefixed type. recycleLoader builds the same key, so loaders put
     * here and loaders recycled later land in the same set.
     */
    @Override
    public void putLoader(String adPosType, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        addLoader(StringDecoder.decode("") + adPosType, adLoader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Chooses the highest-eCPM loader for each of the two slots, across the main position and its
     * helper positions.
     */
    @Override
    public AdLoader[] loadBestPair(PositionConfigBean positionConfigBean, @Nullable AdLoader cachedLoader, boolean isAd) {

        long startTime = System.currentTimeMillis();
        // The main position is queried with forceLoad false, while each helper below is queried
        // with true.
        AdLoader[] adLoaderPair = getTimedSort().loadLoaderPair(String.valueOf(positionConfigBean.getAdPositionType()), positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(), cachedLoader, false, isAd);
        if (adLoaderPair[0] != null) {
            String log = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("") + adLoaderPair[0].getKey() + StringDecoder.decode("") + adLoaderPair[0].getEcpm();
        } else {
            String log = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("");
        }
        // Without a helper bidding group, the main pair is returned unchanged. With one,
        // getMultiBidPositionConfigList is iterated directly, so such a config must supply a
        // non-null list.
        if (positionConfigBean.hasHelperBiddingGroup()) {
            String start = StringDecoder.decode("");
            // maxHelpLoader starts empty and only meets slot 0 after the loop. maxHelpSLoader is
            // seeded with the main slot 1, so its running maximum already includes the main
            // loader.
            AdLoader maxHelpLoader = null;
            AdLoader maxHelpSLoader = adLoaderPair[1];
            List<PositionConfigBean> list = positionConfigBean.getMultiBidPositionConfigList();
            for (PositionConfigBean sub : list) {
                AdLoader[] helpPair = getTimedSort().loadLoaderPair(String.valueOf(sub.getAdPositionType()), sub.getAdPosId(), sub.getVAdPosId(), cachedLoader, true, isAd);
                if (helpPair[0] != null) {
                    if (maxHelpLoader == null || maxHelpLoader.getEcpm() < helpPair[0].getEcpm()) {
                        maxHelpLoader = helpPair[0];
                    }
                }

                if (helpPair[1] != null) {
                    if (maxHelpSLoader == null || maxHelpSLoader.getEcpm() < helpPair[1].getEcpm()) {
                        maxHelpSLoader = helpPair[1];
                    }
                }
            }

            if (maxHelpLoader != null) {
                // Replacement needs a strictly higher eCPM, and a tie keeps the main loader. For
                // example, with a main eCPM of 5 and helpers at 3 and 7, maxHelpLoader ends at 7
                // and takes slot 0. With helpers at 3 and 5, slot 0 keeps the main loader.
                if (adLoaderPair[0] == null || adLoaderPair[0].getEcpm() < maxHelpLoader.getEcpm()) {
                    adLoaderPair[0] = maxHelpLoader;
                    String log = StringDecoder.decode("") + maxHelpLoader.getSourceName() + StringDecoder.decode("") + maxHelpLoader.getKey() + StringDecoder.decode("") + maxHelpLoader.getEcpm() + StringDecoder.decode("");
                } else {
                    String log = StringDecoder.decode("") + maxHelpLoader.getKey() + StringDecoder.decode("") + maxHelpLoader.getEcpm() + StringDecoder.decode("") + adLoaderPair[0].getKey() + StringDecoder.decode("") + adLoaderPair[0].getEcpm() + StringDecoder.decode("");
                }
            } else {
                String log = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("");
            }

            // Since maxHelpSLoader may still be the main slot 1, slot 1 only changes when some
            // helper's second loader beat it strictly.
            if (maxHelpSLoader != null && (adLoaderPair[1] == null || adLoaderPair[1].getEcpm() < maxHelpSLoader.getEcpm())) {
                adLoaderPair[1] = maxHelpSLoader;
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The array returned by getTimedSort() is updated in place, so the caller gets that same
        // array object with any winners swapped in.
        return adLoaderPair;
    }

    /**
     * Polls a single loader for the prefixed type. Unlike loadLoaderPair, the bidding flag comes
     * from the caller rather than being fixed to true.
     */
    @Override
    public AdLoader loadAd(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId, @Nullable AdLoader cachedLoader, boolean isAd, boolean forceLoad, boolean bidding) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = pollLoader(LoaderRequest.Builder.create(StringDecoder.decode("") + adPosType).setSync(true).setAdPosId(adPosId).setVAdPosId(vAdPosId).setLoader(cachedLoader).setForce(forceLoad).setCache(isAd).setBidding(bidding).build());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }

        for (int i = 0; i < 10; i++) {
        }
        return adLoader;
    }

    /**
     * Polls without a cached loader and without setting the force or cache flags, so those take
     * the defaults of LoaderRequest.Builder.
     */
    @Override
    public AdLoader fetchAd(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId, boolean bidding) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = pollLoader(LoaderRequest.Builder.create(StringDecoder.decode("") + adPosType).setSync(true).setAdPosId(adPosId).setVAdPosId(vAdPosId).setBidding(bidding).build());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }

    /**
     * Finds one loader by type, position id and index through findLoader; only the type gets the
     * prefix, and the id is passed as is.
     */
    @Override
    public AdLoader getLoader(String adPosType, String adPosId, int index) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = findLoader(StringDecoder.decode("") + adPosType, adPosId, index);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adLoader;
    }

    /**
     * Tells whether the pool holds a loader for a position. valueOf is the ad position type used
     * to build the map key, and adPosName is compared with each loader handler's position id;
     * hasCachedBid passes its two values in exactly that order.
     */
    @Override
    public boolean isLoadedFor(String adPosName, String valueOf) {
        long startTime = System.currentTimeMillis();
        // A null type cannot form a key, so the answer is false at once.
        if (valueOf == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1717499104340L) {
                System.out.println(costTime + "");
            }
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        String keyCache = StringDecoder.decode("") + adPosName + StringDecoder.decode("") + valueOf + StringDecoder.decode("");
        // Builds the key the same way putLoader and recycleLoader do, so it finds the sets they
        // stored.
        String key = StringDecoder.decode("") + valueOf;
        if (loaderMap.containsKey(key)) {
            NavigableSet<AdLoaderItem> loaderSet = loaderMap.get(key);
            Set<AdLoaderItem> adLoaderItems = loaderSet;
            if (adLoaderItems != null && !loaderSet.isEmpty()) {
                // Expired items are pruned from the pooled set itself before it is scanned, so
                // this query also changes loaderMap's contents.
                removeExpired(loaderSet);
            }

            if (AppBootstrap.isLoggedIn()) {
                String log = StringDecoder.decode("") + key + StringDecoder.decode("") + adLoaderItems.toString();
            }
            if (AdConfigManager.getConfig().isEnabled()) {
                // Filtering goes into a new HashSet built from loaderSet instead of removing from
                // loaderSet, which leaves the pooled set as it is.
                Set<AdLoaderItem> tmp = new HashSet<>();
                for (AdLoaderItem adLoaderItem : loaderSet) {
                    if (isReady(adLoaderItem.adLoader)) {
                        continue;
                    }
                    tmp.add(adLoaderItem);
                }
                adLoaderItems = tmp;
            }

            for (AdLoaderItem adLoaderItem : adLoaderItems) {
                XYAdHandler handler = adLoaderItem.adLoader.getHandler();
                // The first item whose handler reports the requested position id ends the scan
                // with true. Items whose loader has no handler are passed over.
                if (handler != null && handler.getAdPositionId().equals(adPosName)) {
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1717499104340L) {
                        System.out.println(costTime + "");
                    }
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return true;
                }
            }
        } else {
            if (AppBootstrap.isLoggedIn()) {
                String log = StringDecoder.decode("") + key + StringDecoder.decode("");
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Reached when the key is absent or no remaining item's handler matched the position id.
        return false;
    }

    /**
     * Runs the bidding lookup of getBiddingLoader with forceLoad false for the main position.
     */
    @Override
    public AdLoader getBestLoader(PositionConfigBean positionConfigBean, @Nullable AdLoader cachedLoader, boolean isAd, boolean bidding) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = getBiddingLoader(positionConfigBean, cachedLoader, false, isAd, bidding);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }

    /**
     * Single-loader counterpart of loadBestPair. The main position is loaded with the caller's
     * forceLoad and each helper with forceLoad true, and the best helper replaces the main loader
     * only when the main is null or has a strictly lower eCPM.
     */
    @Override
    public AdLoader getBiddingLoader(PositionConfigBean positionConfigBean, @Nullable AdLoader cachedLoader, boolean forceLoad, boolean isAd, boolean bidding) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = AdLoaderPool.getTimedSort().loadAd(String.valueOf(positionConfigBean.getAdPositionType()), positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(), cachedLoader, isAd, forceLoad, bidding);
        if (adLoader != null) {
            String log = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("") + adLoader.getKey() + StringDecoder.decode("") + adLoader.getEcpm();
        } else {
            String log = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("");
        }
        if (positionConfigBean.hasHelperBiddingGroup()) {
            String start = StringDecoder.decode("");
            AdLoader maxHelpLoader = null;
            List<PositionConfigBean> list = positionConfigBean.getMultiBidPositionConfigList();
            for (PositionConfigBean sub : list) {
                // Tracks the highest eCPM among the helpers. For example, with the main loader
                // null and helpers at 2 and 4, maxHelpLoader ends at 4 and is returned.
                AdLoader helpLoader = AdLoaderPool.getTimedSort().loadAd(String.valueOf(sub.getAdPositionType()), sub.getAdPosId(), sub.getVAdPosId(), cachedLoader, isAd, true, bidding);
                if (helpLoader != null) {
                    if (maxHelpLoader == null || maxHelpLoader.getEcpm() < helpLoader.getEcpm()) {
                        maxHelpLoader = helpLoader;
                    }
                }
            }

            if (maxHelpLoader != null) {
                // Equal eCPMs keep the main loader, matching the tie rule in loadBestPair.
                if (adLoader == null || adLoader.getEcpm() < maxHelpLoader.getEcpm()) {
                    String log = StringDecoder.decode("") + maxHelpLoader.getSourceName() + StringDecoder.decode("") + maxHelpLoader.getKey() + StringDecoder.decode("") + maxHelpLoader.getEcpm() + StringDecoder.decode("");
                    adLoader = maxHelpLoader;
                } else {
                    String log = StringDecoder.decode("") + maxHelpLoader.getKey() + StringDecoder.decode("") + maxHelpLoader.getEcpm() + StringDecoder.decode("") + adLoader.getKey() + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode("");
                }
            } else {
                String log = StringDecoder.decode("") + positionConfigBean.getAdPosId() + StringDecoder.decode("");
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        for (int i = 0; i < 10; i++) {
        }
        return adLoader;
    }

    /**
     * tag here is the bare type; recycleLoader adds the prefix, so callers pass the same form as
     * to putLoader.
     */
    @Override
    public void releaseLoader(String tag, AdLoader adLoader) {

        long startTime = System.currentTimeMillis();
        recycleLoader(tag, adLoader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Releases the loader before putting it back, so the pooled entry holds a released loader.
     * item must not be null, because release is called on it first.
     */
    public void recycleLoader(String key, AdLoader item) {
        long startTime = System.currentTimeMillis();
        item.release();
        addLoader(StringDecoder.decode("") + key, item);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean hasCachedBid(PositionConfigBean positionConfigBean) {

        long startTime = System.currentTimeMillis();
        // A null config has no positions to check, so the answer is false.
        if (positionConfigBean == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1717499104340L) {
                System.out.println(costTime + "");
            }
            if (12 / 10 < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        List<Pair<String, String>> listPair = new ArrayList<>();
        // A non-empty vAdPosId takes precedence over adPosId. Each pair holds the position id
        // first and the type string second.
        String adPosId = !TextUtils.isEmpty(positionConfigBean.getVAdPosId()) ? positionConfigBean.getVAdPosId() : positionConfigBean.getAdPosId();
        String tag = String.valueOf(positionConfigBean.getAdPositionType());
        listPair.add(new Pair<>(adPosId, tag));

        // Helper positions are appended after the main one, so the main position is checked first.
        // This list is iterated without checking hasHelperBiddingGroup, so it must be non-null.
        List<PositionConfigBean> subList = positionConfigBean.getMultiBidPositionConfigList();
        for (PositionConfigBean item : subList) {
            adPosId = !TextUtils.isEmpty(item.getVAdPosId()) ? item.getVAdPosId() : item.getAdPosId();
            tag = String.valueOf(item.getAdPositionType());
            listPair.add(new Pair<>(adPosId, tag));
        }

        boolean result = false;
        for (Pair<String, String> itemPair : listPair) {
            adPosId = itemPair.first;
            tag = itemPair.second;
            // result stays true once set, and the loop stops at the first true. For example, if
            // the main position is false and the first helper true, there are two calls and later
            // helpers are never checked.
            result |= isLoadedFor(adPosId, tag);

            String item = StringDecoder.decode("");
            String log = new StringBuilder().append(StringDecoder.decode("")).append(adPosId).append(StringDecoder.decode("")).append(StringDecoder.decode(result ? "" : "")).append(StringDecoder.decode("")).toString();
            if (result) {
                break;
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Delegates to hasLoaderForBean with the prefixed type and the config.
     */
    @Override
    public boolean isPositionReady(String adPosType, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        boolean ready = hasLoaderForBean(StringDecoder.decode("") + adPosType, positionConfigBean);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ready;
    }

    /**
     * Builds a text listing of the loader keys held for a type, after prefixing the key, so
     * callers pass the bare type. When no set exists, only the opening text is returned.
     */
    @Override
    public String describeLoaders(String key) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        key = StringDecoder.decode("") + key;
        Set<AdLoaderItem> adLoaderList = loaderMap.get(key);
        if (adLoaderList != null) {
            sb.append(StringDecoder.decode("")).append(key).append(StringDecoder.decode(""));
            for (AdLoaderItem item : adLoaderList) {
                // Each loader key is followed by a separator, in the set's iteration order.
                sb.append(item.adLoader.getKey()).append(StringDecoder.decode(""));
            }
        }
        String content = sb.toString();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1717499104340L) {
            System.out.println(costTime + "");
        }
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return content;
    }
}
