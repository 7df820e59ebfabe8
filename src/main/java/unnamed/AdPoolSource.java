/*
 * One lookup: the set of loader items a pool holds under a key.
 */
package unnamed;

import java.util.Set;

/**
 * 可把加载器交给别的池的广告池：键下的加载器。
 */
public interface AdPoolSource {

    Set<AdLoaderItem> getLoaders2(String key);
}
