/*
 * Reports whether a KotlinType, once unwrapped, is a DynamicType; the receiver goes to
 * Preconditions2.checkNotNullParameter before it is unwrapped.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DynamicType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public final class TypeCheckKt {

	public static final boolean isRecognizedType(@NotNull KotlinType $this$isRecognizedType) {
		Preconditions2.checkNotNullParameter($this$isRecognizedType, "<this>");
		return $this$isRecognizedType.unwrap() instanceof DynamicType;
	}

}
