/*
 * Extends the Kotlin reflection JavaElement with accessors for a collection of annotation
 * arguments, an optional ClassId result, an optional JavaClass failure, and two boolean flags.
 * DefaultImpls supplies static fallback bodies for both flags: each checks the receiver with
 * Preconditions2.checkNotNullParameter and then returns false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionCall extends JavaElement {

    @NotNull
    Collection<JavaAnnotationArgument> getArguments();

    boolean isResolved();

    @Nullable
    ClassId getResult();

    @Nullable
    JavaClass getFailure();

    boolean isDone();

    final class DefaultImpls {
        public static boolean isResolved(@NotNull FunctionCall $this) {
            Preconditions2.checkNotNullParameter($this, "this");
            return false;
        }

        public static boolean isDone(@NotNull FunctionCall $this) {
            Preconditions2.checkNotNullParameter($this, "this");
            return false;
        }
    }
}
