/*
 * A contract for a registry of loaders grouped by key; the sets it hands out are sorted sets of
 * loader items, and addSource joins another pool's loaders under a key.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告池登记的基本操作：描述、查找、并入、放回和列出键下的加载器。
 */
public interface AdRegistryBase {

    String describeLoaders(String key);

    AdLoader findLoader(String key, String codeId, int index);

    void addSource(String key, AdPoolSource source);

    /** 池中广告不足时 */
    void onPoolEmpty(int minAdCount);

    /** 把加载好的广告放回池中 */
    void releaseLoader(String key, AdLoader loader);

    Set<AdLoaderItem> loadersOf(String key);

    boolean isPrimaryEnabled();

    Collection<? extends SortedSet<AdLoaderItem>> allSets();

    Set<AdLoaderItem> loaderSetOf(String key, boolean create);
}
