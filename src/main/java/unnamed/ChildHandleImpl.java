/*
 * Links a child job to its parent as a node of the parent job. When invoked with a cause, handle
 * tells the child that its parent was cancelled. childCancelled passes a child's cancellation up
 * and returns the parent's answer.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildHandleImpl extends JobNode<Job> implements ChildHandle {
    @JvmField
    @NotNull
    public final ChildJob job;

    public ChildHandleImpl(@NotNull Job parent, @NotNull ChildJob job) {
        super(parent);
        this.job = job;
    }


    @Override
    public Object invoke(Object o) {
        handle((Throwable) o);
        return UnitValue.INSTANCE;
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return this.parent.onChildCancelled(cause);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChildHandle[" + this.job + ']';
    }

    @Override
    public void handle(@Nullable Throwable cause) {
        this.job.parentCancelled(this.parent);
    }
}
