/*
 * Merges two annotation sets without wrapping when one side is empty: an empty first yields
 * second, an empty second yields first, and otherwise both go into one composite.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

import org.jetbrains.annotations.NotNull;

public final class AnnotationUtils {
   @NotNull
   public static final Annotations composeAnnotations(@NotNull Annotations first, @NotNull Annotations second) {
      Preconditions2.checkNotNullParameter(first, "first");
      Preconditions2.checkNotNullParameter(second, "second");
      if (first.isEmpty()) {
         return second;
      } else {
         return second.isEmpty() ? first : new CompositeAnnotations(first, second);
      }
   }
}
