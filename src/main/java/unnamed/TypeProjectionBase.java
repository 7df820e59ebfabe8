/*
 * Gives type projections value semantics built from three parts: the star flag, the projection
 * kind (variance) and the projected type. Subclasses supply those through the TypeProjection
 * getters. equals, hashCode and toString all read the same three values, so the three methods stay
 * consistent.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any TypeProjection can compare equal, not only subclasses of this base. The comparison
        // goes through that object's getters.
        if (!(o instanceof TypeProjection)) return false;

        TypeProjection that = (TypeProjection) o;

        if (isStarProjection() != that.isStarProjection()) return false;
        // Variance is an enum, so comparing with != is a valid identity check.
        if (getProjectionKind() != that.getProjectionKind()) return false;
        if (!getType().equals(that.getType())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = getProjectionKind().hashCode();
        // The kind's hash is multiplied by 31, and then a constant or the type's hash is added. A
        // nullable type adds 19, a star projection adds 17, and anything else adds the type's
        // hashCode. Equal projections share kind, star flag and an equal type, so they produce
        // equal hashes.
        return TypeUtils.isNullableType(getType()) ? result * 31 + 19
                : result * 31 + (isStarProjection() ? 17 : getType().hashCode());
    }

    @Override
    public String toString() {
        if (isStarProjection()) return "*";
        // Invariant projections print only the type. Other kinds print the variance label, a
        // space, and then the type, for example "out" followed by the type.
        if (getProjectionKind() == Variance.INVARIANT) return getType().toString();
        return getProjectionKind() + " " + getType();
    }
}
