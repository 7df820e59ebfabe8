package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruMemoryCache extends SizedLruCache<CacheKey, Resource<?>> implements MemoryCache {
    public ResourceRemovedListener resourceRemovedListener;

    @Override
    public int getResourceSize(@Nullable Resource<?> item) {
        return item == null ? super.getResourceSize(null) : item.getSize();
    }

    @Override
    public void onResourceRemoved(@NonNull CacheKey key, @Nullable Resource<?> resource) {
        ResourceRemovedListener listener = resourceRemovedListener;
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
