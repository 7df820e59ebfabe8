package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberDescriptorCopier extends CallableMemberDescriptor {
    @NotNull
    MemberDescriptorCopier copy(@Nullable TypeKey type, @NotNull List<ParameterData> parameters, @NotNull TypeKey resultType, @Nullable Pair<CallableData.DataKey<?>, ?> userData);
}
