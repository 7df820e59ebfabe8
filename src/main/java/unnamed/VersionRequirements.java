/*
 * Wraps a list of protobuf version requirements, with one shared empty instance that the companion
 * hands out.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
;

import org.jetbrains.annotations.NotNull;

public final class VersionRequirements {
    @NotNull
    public final List<ProtoBuf.VersionRequirement> requirements;
    @NotNull
    public static final Companion companion = new Companion();
    @NotNull
    public static final VersionRequirements empty = new VersionRequirements(CollectionsKt.emptyList());

    public VersionRequirements(List<ProtoBuf.VersionRequirement> requirements) {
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
        public final VersionRequirements create(@NotNull ProtoBuf.VersionRequirementTable table) {
            // A table with zero requirements maps to the shared empty instance rather than a new
            // object, so all empty results are the same reference; otherwise a new wrapper holds
            // the table's requirement list.
            VersionRequirements empty = table.getRequirementCount() == 0 ? getEmpty() : new VersionRequirements(table.getRequirementList());
            return empty;
        }
    }
}
