/*
 * Keeps Glide ResourceDecoder instances, each tagged with its source and result class, in buckets
 * grouped under string keys. Registering appends to a key's bucket and adds the key to the ordered
 * key list if it is new. The lookups walk keys in list order and each bucket in insertion order,
 * so key order sets priority first, then registration order. Reordering moves the given keys to
 * the front. Every public method is synchronized on the instance.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    /**
     * keys fixes the lookup order, and entriesByKey holds the buckets. A key that is listed but
     * has no bucket is skipped by the lookups.
     */
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * The given keys come first, in the given order, followed by the previously held keys that
     * were not given. For example, [a,b,c] reordered with [c,x] becomes [c,x,a,b]. A new key such
     * as x is kept even though it has no bucket yet.
     */
    public synchronized void reorderKeys(@NonNull List<String> reorderedKeys) {
        List<String> current = new ArrayList<>(keys);
        keys.clear();
        keys.addAll(reorderedKeys);
        for (String key : current) {
            if (!reorderedKeys.contains(key)) {
                keys.add(key);
            }
        }
    }

    public synchronized <T, R> void register(
            @NonNull String key,
            @NonNull ResourceDecoder<T, R> converter,
            @NonNull Class<T> fromType,
            @NonNull Class<R> toType) {
        List<ConverterEntry<?, ?>> entries = getOrCreateEntries(key);
        entries.add(new ConverterEntry<>(fromType, toType, converter));
    }

    /**
     * Returns every matching decoder in priority order. The same decoder registered under two keys
     * appears twice.
     */
    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getConverters(
            @NonNull Class<T> fromType,
            @NonNull Class<R> toType) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                if (!entry.matches(fromType, toType)) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                ResourceDecoder<T, R> converter = (ResourceDecoder<T, R>) entry.converter;
                result.add(converter);
            }
        }
        return result;
    }

    /**
     * Collects the registered result class of each matching entry, not the declared one, without
     * duplicates and in first-seen order. For example, a request for File to Object with entries
     * File→Bitmap and File→Drawable yields [Bitmap, Drawable].
     */
    @NonNull
    public synchronized <T, R> List<Class<R>> getOutputClasses(
            @NonNull Class<T> fromType,
            @NonNull Class<R> declaredToType) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                if (!entry.matches(fromType, declaredToType)) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                Class<R> actualType = (Class<R>) entry.toType;
                if (!result.contains(actualType)) {
                    result.add(actualType);
                }
            }
        }
        return result;
    }

    @NonNull
    public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    public static class ConverterEntry<T, R> {
        public final Class<T> fromType;
        public final Class<R> toType;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(@NonNull Class<T> fromType, @NonNull Class<R> toType, ResourceDecoder<T, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }

        /**
         * The requested source must be the entry's source class or a subclass of it, and the
         * entry's result must be the requested result or a subclass of it. For example, an
         * InputStream→Bitmap entry matches a request for FileInputStream→Object.
         */
        public boolean matches(@NonNull Class<?> fromType, @NonNull Class<?> toType) {
            return this.fromType.isAssignableFrom(fromType) && toType.isAssignableFrom(this.toType);
        }
    }
}
