/*
 * Caches lists of classes under a key made of three classes. One lookup key is reused across get
 * calls, so a lookup does not build a new key each time. Reads and writes of the map both lock on
 * the map itself.
 */
package unnamed;

import com.bumptech.glide.util.MultiClassKey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MultiClassCache {
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> a, @NonNull Class<?> b, @NonNull Class<?> c) {
        // getAndSet(null) lets only one thread hold the shared key at a time; a concurrent caller
        // finds null and builds its own key.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(a, b, c);
        } else {
            key.set(a, b, c);
        }
        final List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key goes back for the next lookup and will be changed again, which is why put stores
        // a fresh key instead.
        cachedKey.set(key);
        return result;
    }

    public void put(@NonNull Class<?> a, @NonNull Class<?> b, @NonNull Class<?> c,
                    @NonNull List<Class<?>> classes) {
        synchronized (cache) {
            cache.put(new MultiClassKey(a, b, c), classes);
        }
    }
}
