/*
 * Declares a source that turns a TypedCallback<Integer> into an AdListener2 of SharingCommand
 * values. Its Companion exposes two shared instances, STARTED_LAZILY and EMPTY.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.StartedLazily;

import org.jetbrains.annotations.NotNull;

public interface SharingCommandSource {
   /**
    * This field gives callers Kotlin-style access to the companion singleton from Java.
    */
   Companion Companion = SharingCommandSource.Companion.INSTANCE;

   @NotNull
   AdListener2<SharingCommand> observeCommands(@NotNull TypedCallback<Integer> value);
   public static final class Companion {
      public static final Companion INSTANCE = new Companion();
      @NotNull
      public static final SharingCommandSource STARTED_LAZILY = new StartedLazily();
      @NotNull
      public static final SharingCommandSource EMPTY = new EmptySharingSource();

      @NotNull
      public final SharingCommandSource getStartedLazily() {
          return STARTED_LAZILY;
      }

      @NotNull
      public final SharingCommandSource getEmpty() {
         return EMPTY;
      }
   }
}
