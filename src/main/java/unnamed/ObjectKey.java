package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Checks2.checkNotNull(object);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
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
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }
}
