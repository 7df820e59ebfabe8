/*
 * A Glide memory cache of resources keyed by Key. It builds on LruCache, weighs entries by each
 * resource's own size, reports evicted resources to a registered listener and shrinks itself under
 * memory pressure.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruMemoryCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    public ResourceRemovedListener resourceRemovedListener;

    @Override
    public int getSize(@Nullable Resource<?> item) {
        // A null item falls back to the base class size.
        return item == null ? super.getSize(null) : item.getSize();
    }

    @Override
    public void onItemEvicted(@NonNull Key key, @Nullable Resource<?> resource) {
        // Read once into a local, so the null check and the call use the same listener.
        ResourceRemovedListener listener = resourceRemovedListener;
        // Evictions with a null resource are not reported.
        if (listener != null && resource != null) {
            listener.onResourceRemoved(resource);
        }
    }

    public LruMemoryCache(long size) {
        super(size);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void trimMemory(int level) {
        // Levels of 40 or more empty the cache. Levels of 20 or more, or exactly 15, trim to half.
        // For example, with a 100 MB maximum, level 20 trims to 50 MB, while level 10 does
        // nothing.
        if (level >= 40) {
            clearMemory();
        } else if (level >= 20 || level == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public void setResourceRemovedListener(@NonNull ResourceRemovedListener listener) {
        this.resourceRemovedListener = listener;
    }
}
