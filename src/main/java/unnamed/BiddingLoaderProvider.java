/*
 * Contract for a pool of ad loaders keyed by string, where each key holds a sorted set of
 * AdLoaderItem. It extends AdPoolSource, so one pool can be passed to another's prefetch as the
 * source to draw from.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 定时池（竞价广告）：按广告位取最好的一条或两条，预取别的池中过阈值的广告。
 */
public interface BiddingLoaderProvider extends AdPoolSource {

    AdLoader createLoader(String key, String codeId, int index);

    boolean hasLoader(String key);

    void prefetch(String key, AdPoolSource source);

    AdLoader selectBestLoader(PositionConfigBean config, @Nullable AdLoader loader, boolean special, boolean peek);

    AdLoader loadSingle(String key, @Nullable AdLoader loader, boolean special, boolean peek);

    AdLoader[] selectLoaders(PositionConfigBean config, @Nullable AdLoader loader, boolean special);

    void recordLoader(String key, AdLoader loader);

    /** 把加载好的广告放进池 */
    void addLoader2(String key, AdLoader loader);

    /**
     * Each set is a SortedSet, so iterating it follows the items' ordering rather than the order
     * they were added.
     */
    Collection<? extends SortedSet<AdLoaderItem>> getAllLoaders();

    Set<AdLoaderItem> getFilteredLoaders(String key, boolean create);

    void removeLoader2(String key, AdLoader loader);
}
