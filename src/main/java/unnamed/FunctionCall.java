package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionCall extends Annotatable {

    @NotNull
    Collection<AdListenerBase> getArguments();

    boolean isResolved();

    @Nullable
    AdInfo2 getResult();

    @Nullable
    Failure getFailure();

    boolean isDone();

    final class DefaultImpls {
        public static boolean isResolved(@NotNull FunctionCall $this) {
            Preconditions2.checkNotNullParameter($this, "this");
            return false;
        }

        public static boolean isDone(@NotNull FunctionCall $this) {
            Preconditions2.checkNotNullParameter($this, "this");
            return false;
        }
    }
}
