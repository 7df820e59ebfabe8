package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A classifier with its type arguments and an optional outer type.
 */
public final class ClassifierType {
    public ClassifierType(
            @NotNull ClassifierDescriptorWithTypeParameters classifierDescriptor,
            @NotNull List<? extends TypeProjection> arguments,
            @Nullable ClassifierType outerType) {
        Preconditions2.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Preconditions2.checkNotNullParameter(arguments, "arguments");

        this.classifier = classifierDescriptor;
        this.arguments = (List<TypeProjection>) arguments;
        this.outerType = outerType;
    }

    /**
     * Returns the outer type.
     *
     * @return the outer type, or null if there is none.
     */
    @Nullable
    public final ClassifierType getOuterType() {
        return outerType;
    }

    /**
     * Returns the classifier descriptor of this type.
     *
     * @return the classifier descriptor.
     */
    @NotNull
    public final ClassifierDescriptorWithTypeParameters getClassifier() {
        return classifier;
    }

    /**
     * Returns the type arguments of this type.
     *
     * @return the argument projections.
     */
    @NotNull
    public final List<TypeProjection> getArguments() {
        return arguments;
    }

    @NotNull
    public final ClassifierDescriptorWithTypeParameters classifier;
    @NotNull
    public final List<TypeProjection> arguments;
    @Nullable
    public final ClassifierType outerType;
}
