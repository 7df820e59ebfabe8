/*
 * Declares, for Java callers, the receiving side of a coroutine channel: suspending receives,
 * select clauses, an iterator, a non-suspending poll and cancellation. Each suspending method
 * takes a Continuation and returns Object, which is either the received result or the coroutine
 * suspension marker. DefaultImpls supplies the default-argument form of cancel, where the mask
 * decides whether the given cause or null is passed on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.selects.SelectClause1;

import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.internal.LowPriorityInOverloadResolution;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.ObsoleteCoroutinesApi;
import kotlinx.coroutines.channels.ChannelIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChannelReceiver<E> {
    @NotNull
    SelectClause1<E> asReceiver();

    /**
     * A null cause is accepted here.
     */
    void cancel(@Nullable CancellationException cancellationException);

    @NotNull
    SelectClause1<E> consumeReceiver();

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Deprecated in favor of receiveOrClosed and receiveOrNull extension", replaceWith = @ReplaceWith(expression = "receiveOrNull", imports = {"kotlinx.coroutines.channels.receiveOrNull"}))
    @ObsoleteCoroutinesApi
    @LowPriorityInOverloadResolution
    @Nullable
    Object receiveOrNull(@NotNull Continuation<? super E> continuation);

    boolean isClosedForReceive();

    @InternalCoroutinesApi
    @Nullable
    Object receiveOrClosed(@NotNull Continuation<? super ChannelResult<? extends E>> continuation);

    @NotNull
    ChannelIterator<E> iterator();

    @Nullable
    E poll();

    final class DefaultImpls {
        // Bit 0 of the mask means the cancellation cause was left at its default (null).
        public static void cancel$default(ChannelReceiver receiver, CancellationException cause, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this form cannot
            // serve, so it throws.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            // For example, mask 1 calls cancel(null) whatever cause was given, and mask 0 passes
            // the given cause through.
            receiver.cancel((mask & 1) != 0 ? null : cause);
        }
    }
}
