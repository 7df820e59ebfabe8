/*
 * Gets each position key's chosen cached ad after a pool refresh.
 */
package unnamed;

import java.util.HashMap;

/**
 * 缓存池监视的回调：刷新后各广告位（键）选出的缓存广告
 */
public interface AdCallback3 {

    void onItemsChanged(HashMap<Integer, AdLoaderItem> items);
}
