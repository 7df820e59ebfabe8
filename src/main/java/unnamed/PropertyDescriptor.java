package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describes a property as a callable member that also carries annotations. It exposes the
 * property's optional backing field, getter, setter and initializer, its type parameters and the
 * properties it overrides, and it lets callers copy it or apply a type substitutor to it.
 */
public interface PropertyDescriptor
        extends CallableMemberDescriptor, Annotated {
    @NotNull
    PropertyDescriptor copy();

    @Nullable
    TypeHolder getBackingField();

    @Nullable
    Getter getGetter();

    @Nullable
    TypeHolder getInitializer();

    @NotNull
    List<TypeParameter> getTypeParameterList();

    @Override
    @NotNull
    Collection<? extends PropertyDescriptor> getOverriddenDescriptors();

    @Nullable
    Setter getSetter();

    PropertyDescriptor substituteProperty(
            @NotNull TypeSubstitutor substitutor);
}
