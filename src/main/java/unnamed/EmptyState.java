/*
 * Coroutine job state with no completion handlers: it records only whether the job is active, and
 * getList returns null to report that no handler list exists.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @NotNull
    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

    @Nullable
    @Override
    public NodeList getList() {
        return null;
    }
}
