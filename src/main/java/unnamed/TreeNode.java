/*
 * Declares a tree element that combines AnnotationHolder2 with Kotlin's JavaElement and exposes
 * its child nodes, a fully qualified name, and classes selected by a name predicate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.functions.Function1;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface TreeNode extends AnnotationHolder2, JavaElement {

    @NotNull
    Collection<TreeNode> getChildren();

    @NotNull
    Collection<JavaClass> findFailures(@NotNull Function1<? super Name, Boolean> failurePredicate);

    @NotNull
    FqName getDescriptor();
}
