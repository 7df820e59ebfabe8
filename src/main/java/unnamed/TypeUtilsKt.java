/*
 * Helpers over Kotlin reflection types, each passing its receiver through
 * Preconditions2.checkNotNull first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;

import org.jetbrains.annotations.NotNull;

public final class TypeUtilsKt {
   
   public static final boolean isMarkedNullable(@NotNull KotlinType type) {
      Preconditions2.checkNotNull(type, "<this>");
      return type.isMarkedNullable();
   }
   
   public static final boolean isSimpleType(@NotNull KotlinType type) {
      Preconditions2.checkNotNull(type, "<this>");
      UnwrappedType unwrapped = type.unwrap();
      boolean result;
      // True only when the unwrapped type is an ErrorType, or is a FlexibleType whose delegate is
      // an ErrorType. Every other type gives false.
      if(!(unwrapped instanceof ErrorType) &&!((unwrapped instanceof FlexibleType) && ((FlexibleType) unwrapped).getDelegate() instanceof ErrorType)){
         result = false;
      }else{
         result = true;
      }

      return result;
   }
}
