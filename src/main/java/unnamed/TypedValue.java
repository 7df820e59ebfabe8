/*
 * Java type that reports its primitive type, which may be null when there is none.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.Nullable;

public interface TypedValue extends JavaType {
    public @Nullable PrimitiveType getType();
}
