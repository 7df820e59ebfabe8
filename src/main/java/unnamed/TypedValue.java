package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.Nullable;

public interface TypedValue extends Labeled {
    public @Nullable PrimitiveType getType();
}
