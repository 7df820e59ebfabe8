package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 各渠道的加载器生成器：渠道接入时按渠道名登记，建链时按配置项的渠道生成加载器
 */
public final class PrimaryLoaderFactory {

    /** 一个渠道的加载器生成器 */
    public interface Generator {
        AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem item,
                              AdEventListener listener, AdContainer container, String pageUrl);
    }

    private static final Map<String, Generator> GENERATORS = new ConcurrentHashMap<>();

    private PrimaryLoaderFactory() {
    }

    public static void register(String sourceType, Generator generator) {
        GENERATORS.put(sourceType, generator);
    }

    public static AdLoader create(Context context, AdParams source, PositionConfigBean.PositionConfigItem item,
                                  AdEventListener listener, AdContainer container, String pageUrl) {
        Generator generator = source != null ? GENERATORS.get(source.getSourceType()) : null;
        return generator != null ? generator.createLoader(context, source, item, listener, container, pageUrl) : null;
    }
}
