/*
 * Maps classes to Glide encoders, returning the first registered encoder whose class accepts the
 * requested one.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ServiceRegistry {
    /**
     * Entries are kept in registration order and adding never replaces one, so an earlier match
     * shadows later ones.
     */
    public final List<Entry<?>> entries = new ArrayList<>();

    public static final class Entry<T> {
        public final Class<T> serviceClass;
        public final Encoder<T> provider;

        public Entry(@NonNull Class<T> cls, @NonNull Encoder<T> provider) {
            serviceClass = cls;
            this.provider = provider;
        }

        public boolean supports(@NonNull Class<?> cls) {
            // True when cls equals or extends serviceClass, so an entry registered for Object
            // matches every request.
            return serviceClass.isAssignableFrom(cls);
        }
    }

    @Nullable
    public synchronized <R> Encoder<R> getService(@NonNull Class<R> cls) {
        for (Entry next : entries) {
            if (next.supports(cls)) {
                // noinspection unchecked
                return (Encoder<R>) next.provider;
            }
        }
        // Null when no entry matches.
        return null;
    }

    public synchronized <R> void addService(@NonNull Class<R> cls, @NonNull Encoder<R> serviceProvider) {
        entries.add(new Entry(cls, serviceProvider));
    }
}
