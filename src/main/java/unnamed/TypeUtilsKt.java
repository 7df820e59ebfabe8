package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeUtilsKt {
   
   public static final boolean isMarkedNullable(@NotNull TypeKey type) {
      Preconditions2.checkNotNull(type, "<this>");
      return TypeChecks.isMarkedNullable(type);
   }
   
   public static final boolean isSimpleType(@NotNull TypeKey type) {
      Preconditions2.checkNotNull(type, "<this>");
      KotlinType unwrapped = type.getClassId();
      boolean result;
      if(!(unwrapped instanceof UnresolvedType) &&!((unwrapped instanceof FlexibleType) && ((FlexibleType) unwrapped).getDelegate() instanceof UnresolvedType)){
         result = false;
      }else{
         result = true;
      }

      return result;
   }
}
