package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface TreeNode extends AnnotationHolder2, Annotatable {

    @NotNull
    Collection<TreeNode> getChildren();

    @NotNull
    Collection<Failure> findFailures(@NotNull Predicate<? super AdViewType, Boolean> failurePredicate);

    @NotNull
    AnnotationType getDescriptor();
}
