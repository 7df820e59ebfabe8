/*
 * Builds one loader per configured item of a position config and appends them to the dispatcher,
 * highest eCPM price first. This happens once, from the constructor.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自动策略的分组：按广告位配置为各配置项建立加载器，价高的在前
 */
public class SortedGroup extends AdDispatcher {

    public final PositionConfigBean positionConfig;

    public SortedGroup(AdSlot2 params, PositionConfigBean positionConfig) {
        super(params);
        this.positionConfig = positionConfig;
        addLoaders(positionConfig);
    }

    /** 为配置的各项建立加载器，按价格从高到低接到组里 */
    public final void addLoaders(PositionConfigBean config) {
        // A null config or a null item list adds no loaders.
        if (config == null || config.getAdConfig() == null) {
            return;
        }
        // Sorting a new list leaves the order of the config's own list untouched.
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>(config.getAdConfig());
        // Compares b to a, so prices 3.0 and 5.0 come out as 5.0 then 3.0. Collections.sort is
        // stable, so equal prices keep their config order.
        Collections.sort(items, (a, b) -> Double.compare(b.getEcpmPrice(), a.getEcpmPrice()));
        // The index is bumped even when createLoader returns null, so each loader gets its sorted
        // position, skipped items included.
        int index = 0;
        for (PositionConfigBean.PositionConfigItem item : items) {
            AdLoader loader = AdLoaderHelper.createLoader(slotId, context, item, callback, listener,
                    getHandler().getRequest(), timeout, key, getHandler(), index++);
            if (loader != null) {
                loader.setPositionConfig(config);
                addLast(loader);
            }
        }
    }
}
