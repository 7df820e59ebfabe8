/*
 * Describes a Java element that carries annotations, exposed as FunctionCall values: all of them,
 * one looked up by fully qualified name, plus an inherited flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationHolder2 extends JavaElement {
    @NotNull
    Collection<FunctionCall> getAnnotations();

    @Nullable
    FunctionCall getAnnotation(@NotNull FqName type);

    boolean isInherited();

}
