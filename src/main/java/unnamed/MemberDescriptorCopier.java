/*
 * Extends a Kotlin reflection CallableMemberDescriptor with a copy method that returns another
 * MemberDescriptorCopier built from an optional KotlinType, a ParameterData list, a non-null
 * result type and an optional user-data key and value pair.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberDescriptorCopier extends CallableMemberDescriptor {
    @NotNull
    MemberDescriptorCopier copy(@Nullable KotlinType type, @NotNull List<ParameterData> parameters, @NotNull KotlinType resultType, @Nullable Pair<CallableDescriptor.UserDataKey<?>, ?> userData);
}
