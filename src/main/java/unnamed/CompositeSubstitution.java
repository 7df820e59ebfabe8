/*
 * Chains two Kotlin type substitutions so that a type key is resolved by the first and, only when
 * that yields null, by the second. Annotation filtering and top-level type preparation run through
 * the first and pass its output to the second. The captured-type approximation flags are on if
 * either part turns them on. The static combine forwards to the companion, which avoids building a
 * composite when either input is empty.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import kotlin.jvm.JvmStatic;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A substitution composed of two other substitutions. If the first substitution returns null, then the second is used.
 */
public final class CompositeSubstitution extends TypeSubstitution {
  @NotNull()
  public final TypeSubstitution firstSubstitution;
  @NotNull()
  public final TypeSubstitution secondSubstitution;
  
  public CompositeSubstitution(TypeSubstitution first, TypeSubstitution second) {
    super();
    firstSubstitution = first;
    secondSubstitution = second;
  }
  
  @Override()
  public boolean isEmpty() {
    // Reports non-empty unconditionally, even if built directly from empty parts; combine never
    // wraps an empty one.
    return false;
  }
  
  @Override()
  public boolean approximateCapturedTypes() {
    return firstSubstitution.approximateCapturedTypes() || secondSubstitution.approximateCapturedTypes();
  }
  
  @Override()
  public boolean approximateContravariantCapturedTypes() {
    return firstSubstitution.approximateContravariantCapturedTypes() || secondSubstitution.approximateContravariantCapturedTypes();
  }
  
  @Override()
  @NotNull()
  public Annotations filterAnnotations(@NotNull()
  Annotations annotations) {
    return secondSubstitution.filterAnnotations(firstSubstitution.filterAnnotations(annotations));
  }
  
  @Override()
  @NotNull()
  public KotlinType prepareTopLevelType(@NotNull()
  KotlinType topLevelType, @NotNull()
  Variance position) {
    return secondSubstitution.prepareTopLevelType(firstSubstitution.prepareTopLevelType(topLevelType, position), position);
  }
  
  @Override()
  @Nullable()
  public TypeProjection get(@NotNull()
  KotlinType key) {
    TypeProjection projection = firstSubstitution.get(key);
    // A non-null projection from the first substitution wins even if the second also maps the key,
    // and the second is queried only on a miss.
    return projection == null ? secondSubstitution.get(key) : projection;
  }
  
  @JvmStatic()
  @NotNull()
  public static final TypeSubstitution combine(@NotNull()
  TypeSubstitution first, @NotNull()
  TypeSubstitution second) {
    // Static forwarder so Java callers can call CompositeSubstitution.combine without going
    // through the Companion instance.
    return Companion.combine(first, second);
  }
  
  @NotNull()
  public static final Companion Companion = new Companion();
  
  public static final class Companion {
    
    public Companion() {
      super();
    }
    
    // An empty substitution is skipped so that only a non-trivial one gets wrapped
    @JvmStatic()
    @NotNull()
    public final TypeSubstitution combine(@NotNull()
    TypeSubstitution first, @NotNull()
    TypeSubstitution second) {
      if (first.isEmpty()) {
        return second;
      }
      if (second.isEmpty()) {
        return first;
      }
      return new CompositeSubstitution(first, second);
    }
  }
}
