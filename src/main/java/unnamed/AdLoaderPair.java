/*
 * Immutable pair in a load chain: first is the current loader, second the fallback.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 加载链的一对加载器：当前的和后备的
 */
public class AdLoaderPair {

    public final AdLoader first;
    public final AdLoader second;

    public AdLoaderPair(AdLoader first, AdLoader second) {
        this.first = first;
        this.second = second;
    }
}
