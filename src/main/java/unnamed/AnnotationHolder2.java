package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationHolder2 extends Annotatable {
    @NotNull
    Collection<FunctionCall> getAnnotations();

    @Nullable
    FunctionCall getAnnotation(@NotNull AnnotationType type);

    boolean isInherited();

}
