package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeCheckKt {

	public static final boolean isRecognizedType(@NotNull TypeKey $this$isRecognizedType) {
		Preconditions2.checkNotNullParameter($this$isRecognizedType, "<this>");
		return $this$isRecognizedType.getClassId() instanceof RecognizedType;
	}

}
