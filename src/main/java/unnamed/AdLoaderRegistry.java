/*
 * Declares a registry, keyed by string, through which AdLoader instances are stored, fetched,
 * counted and loaded, on top of AdRegistryBase; defaultKey is a shared key produced once by
 * StringDecoder.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告加载任务注册。
 */

public interface AdLoaderRegistry extends AdRegistryBase {

	public static String defaultKey = StringDecoder.decode("");

	/**
	 * Takes a nullable adLoader and two flags; the returned loader depends on the implementing
	 * class.
	 */
	public AdLoader loadAd(String key, @Nullable AdLoader adLoader, boolean interruptRecommend, boolean abortMultipleRequest);

	public void setAdLoader(String key, AdLoader adLoader);

	public AdLoader[] getAdLoaders(String key, @Nullable AdLoader mustAd, boolean isNeedRecommend);

	public AdLoader getAdLoader(String key);

	public int getAdCount(String key, boolean includeRecommend);
}
