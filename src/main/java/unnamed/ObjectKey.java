/*
 * Cache key wrapping one non-null object that supplies equality, hash and the disk-cache digest,
 * so two keys match whenever their objects are equal.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        // equal first takes the instanceof result. It is overwritten by the object comparison only
        // when obj is another ObjectKey.
        if (equal = obj instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) obj;
            equal = this.object.equals(other.object);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest uses the object's toString text in the Key CHARSET, so the disk key depends
        // on toString output, not on equals.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }
}
