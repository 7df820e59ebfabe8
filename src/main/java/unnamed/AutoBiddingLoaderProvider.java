/*
 * Declares a pool of ad loaders kept per ad position type. Loaders go in through putLoader and
 * releaseLoader and can be read back per type or across all types. getAllSets returns SortedSet
 * instances, so entries within a type keep an order. Loaders are picked either by type and
 * position ids or by a PositionConfigBean, and readiness or a cached bid can be checked for a
 * position.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 自动竞价的加载器来源（排序池）：按广告位类型存放，按广告位配置（连同竞价组）给出池中最好的加载器
 */
public interface AutoBiddingLoaderProvider {

    AdLoader[] loadLoaderPair(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId, @Nullable AdLoader loader, boolean force, boolean special);

    Set<AdLoaderItem> getLoaderItems(String adPosType);

    /**
     * One sorted set per ad position type; the element type matches getLoaderItems.
     */
    Collection<? extends SortedSet<AdLoaderItem>> getAllSets();

    Set<AdLoaderItem> getLoaderSetFor(String adPosType, boolean create);

    void putLoader(String adPosType, AdLoader loader);

    AdLoader[] loadBestPair(PositionConfigBean config, @Nullable AdLoader loader, boolean special);

    AdLoader loadAd(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId, @Nullable AdLoader loader, boolean special, boolean force, boolean peek);

    AdLoader fetchAd(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId, boolean peek);

    AdLoader getLoader(String adPosType, String codeId, int index);

    boolean isLoadedFor(String adPosId, String adPosType);

    /**
     * Takes the same flags as the id-based lookups, but chooses from a whole PositionConfigBean.
     */
    AdLoader getBestLoader(PositionConfigBean config, @Nullable AdLoader loader, boolean special, boolean peek);

    AdLoader getBiddingLoader(PositionConfigBean config, @Nullable AdLoader loader, boolean force, boolean special, boolean peek);

    /** 把加载好的广告放回池中 */
    void releaseLoader(String adPosType, AdLoader loader);

    boolean hasCachedBid(PositionConfigBean config);

    boolean isPositionReady(String adPosType, PositionConfigBean config);

    String describeLoaders(String adPosType);
}
