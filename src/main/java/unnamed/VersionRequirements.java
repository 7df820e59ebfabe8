package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

import org.jetbrains.annotations.NotNull;

public final class VersionRequirements {
    @NotNull
    public final List<ProtoBuf$VersionRequirement> requirements;
    @NotNull
    public static final Companion companion = new Companion();
    @NotNull
    public static final VersionRequirements empty = new VersionRequirements(EmptyListProvider.get());

    public VersionRequirements(List<ProtoBuf$VersionRequirement> requirements) {
        this.requirements = requirements;
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final VersionRequirements getEmpty() {
            return VersionRequirements.empty;
        }

        @NotNull
        public final VersionRequirements create(@NotNull ProtoBuf$VersionRequirementTable table) {
            VersionRequirements empty = table.getRequirementCount() == 0 ? getEmpty() : new VersionRequirements(table.getRequirementList());
            return empty;
        }
    }
}
