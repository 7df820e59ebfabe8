package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DynamicType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TypeCheckKt {

	public static final boolean isRecognizedType(@NotNull KotlinType $this$isRecognizedType) {
		Intrinsics.checkNotNullParameter($this$isRecognizedType, "<this>");
		return $this$isRecognizedType.unwrap() instanceof DynamicType;
	}

}
