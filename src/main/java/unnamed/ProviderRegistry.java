/*
 * Resolves service providers through ARouter by route key and caches each lookup in a process-wide
 * singleton. The typed getters pass a decoded key to getProvider. Some return the result as is and
 * may yield null, while others substitute a fallback when no provider resolves.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class ProviderRegistry {
    public volatile static ProviderRegistry instance;

    public static ProviderRegistry getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (ProviderRegistry.class) {
                if (instance == null) {
                    instance = new ProviderRegistry();
                }
            }
        }
        return instance;
    }

    public HashMap<String, IProvider> providerCache = new HashMap<>();
    @Nullable
    public FirstProvider getFirstProvider() {
        return getProvider(StringDecoder.decode(
                ""));
    }
    @Nullable
    public SecondProvider getSecondProvider() {
        return getProvider(StringDecoder.decode(
                ""));
    }

    @Nullable
    public ThirdProvider getThirdProvider() {
        ThirdProvider provider = getProvider(StringDecoder.decode(
                ""));
        // Falls back to the AppConfigProvider singleton when routing yields nothing.
        return provider != null ? provider : AppConfigProvider.getInstance();
    }

    public <T extends IProvider> T getProvider(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // This uses containsKey rather than a null check, so a null navigation result is cached
        // and returned without asking ARouter again.
        if (providerCache.containsKey(key)) {
            return (T) providerCache.get(key);
        }
        T provider = null;
        // When navigation throws, nothing is cached and null is returned, so the next call with
        // the same key retries.
        try {
            provider = (T) ARouter.getInstance().build(key).navigation();
            providerCache.put(key, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provider;
    }

    @Nullable
    public FourthProvider getFourthProvider() {
        FourthProvider provider = getProvider(StringDecoder.decode(
                ""));
        if (provider != null) {
            return provider;
        }
        // The no-op fallback is built on each call and never cached, so repeated calls return
        // different instances.
        return new FourthProvider() {
            @Override
            public void init(Context context) {}
            @Override
            public void configure(Context context) {}
        };
    }

    @Nullable
    public FifthProvider getFifthProvider() {
        return getProvider(StringDecoder.decode(
                ""));
    }

    @Nullable
    public SixthProvider getSixthProvider() {
        SixthProvider provider = getProvider(StringDecoder.decode(
                ""));
        if (provider != null) {
            return provider;
        }
        // Same uncached no-op fallback as the fourth provider; init and start do nothing.
        return new SixthProvider() {
            @Override
            public void init(Context context) {}
            @Override
            public void start(Application application, boolean debug) {}
        };
    }

    @Nullable
    public SeventhProvider getSeventhProvider() {
        SeventhProvider provider = getProvider(StringDecoder.decode(
                ""));
        if (provider != null) {
            return provider;
        }
        // Uncached no-op fallback whose init, release and handle ignore their arguments.
        return new SeventhProvider() {
            @Override
            public void init(Context context) {}
            @Override
            public void release() {}

            @Override
            public void handle(Context context, ProviderMessage msg) {}
        };
    }

    @Nullable
    public EighthProvider getEighthProvider() {
        return getProvider(StringDecoder.decode(
                ""));
    }
}
