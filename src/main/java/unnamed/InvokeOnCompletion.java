/*
 * Completion node that forwards a job's completion cause to a stored handler. invoke casts its
 * argument to Throwable and passes it, possibly null, through handleCompletion. The handler's
 * result is ignored, and UnitValue.INSTANCE is returned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCompletion extends BaseNode<CompletionElement> {
    public final Predicate<Throwable, UnitValue> handler;

    public InvokeOnCompletion(
            @NotNull CompletionElement completionElement,
            @NotNull Predicate<? super Throwable, UnitValue> handler) {
        super(completionElement);
        // The unchecked cast holds because a handler accepting any supertype of Throwable also
        // accepts a Throwable.
        this.handler = (Predicate<Throwable, UnitValue>) handler;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null argument that isn't a Throwable throws ClassCastException here.
        handleCompletion((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @NotNull
    public String toString() {
        return "InvokeOnCompletion[" + DebugStrings.className(this) + '@' + DebugStrings.hashHex(this) + ']';
    }

    @Override
    public void handleCompletion(@Nullable Throwable th) {
        this.handler.invoke(th);
    }
}
