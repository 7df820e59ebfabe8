/*
 * Decides whether a function descriptor that belongs to a class descriptor passes a filter. There
 * are two stateless singleton implementations. AcceptAll passes every pair, and NotAnnotated
 * rejects functions that carry the annotation named by
 * PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME. Both call
 * Preconditions2.checkNotNullParameter on their arguments before answering.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt;

import org.jetbrains.annotations.NotNull;

public interface DescriptorFilter {

    /**
     * Returns true when the function should be kept, given the class that contains it.
     */
    boolean test(@NotNull ClassDescriptor classDescriptor,
            @NotNull FunctionDescriptor functionDescriptor);

    final class AcceptAll implements DescriptorFilter {

        @NotNull
        public static final DescriptorFilter.AcceptAll INSTANCE = new DescriptorFilter.AcceptAll();

        public AcceptAll() {
        }

        @Override
        public boolean test(@NotNull ClassDescriptor classDescriptor,
                @NotNull FunctionDescriptor functionDescriptor) {
            Preconditions2.checkNotNullParameter(classDescriptor, "classDescriptor");
            Preconditions2.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    final class NotAnnotated implements DescriptorFilter {

        @NotNull
        public static final DescriptorFilter.NotAnnotated INSTANCE = new DescriptorFilter.NotAnnotated();

        public NotAnnotated() {
        }

        @Override
        public boolean test(@NotNull ClassDescriptor classDescriptor,
                @NotNull FunctionDescriptor functionDescriptor) {
            Preconditions2.checkNotNullParameter(classDescriptor, "classDescriptor");
            Preconditions2.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // The class descriptor is only checked and never consulted, so the answer depends
            // solely on the function's own annotations.
            return !functionDescriptor.getAnnotations().hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME());
        }
    }
}
