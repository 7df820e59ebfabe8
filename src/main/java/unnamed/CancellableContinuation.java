/*
 * Declares a continuation that can be resumed with a value or an exception, cancelled, and given
 * cancellation handlers. Resumption is split into tryResume variants that return a nullable object
 * and a separate completeResume that takes a non-null token. A nested helper fills in the default
 * idempotent argument for tryResume from a bit mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cancellable continuation is a continuation that can be cancelled.
 */
public interface CancellableContinuation<T> extends ResumableContinuation<T> {
    /**
     * 是否完成
     */
    boolean isCompleted();

    @InternalCoroutinesApi
    @Nullable
    Object tryResume(T value, @Nullable Object idempotent);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithCancellation(
            T value,
            @Nullable Object idempotent,
            @Nullable Function1<? super Throwable, Unit> onCancellation);

    @InternalCoroutinesApi
    void completeResume(@NotNull Object token);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithException(@NotNull Throwable exception);


    void invokeOnCancellation(@NotNull Function1<? super Throwable, Unit> handler);

    @ExperimentalCoroutinesApi
    void resumeUndispatched(@NotNull CoroutineDispatcher dispatcher, T value);

    @ExperimentalCoroutinesApi
    void resumeOnCancel(
            T value, @Nullable Function1<? super Throwable, Unit> onCancellation);


    /**
     * Static helper that supplies the default argument for tryResume, since Java has no default
     * parameters.
     */
    final class CancellableContinuationDefaults {
        // tryResume 的默认参数实现：掩码第 2 位置位时 idempotent 取 null
        public static Object tryResume(CancellableContinuation continuation, Object value, Object idempotent, int defaultsMask, Object marker) {
            // A non-null marker means a super call with defaults was requested, which this helper
            // rejects with UnsupportedOperationException.
            if(marker != null){
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryResume");
            }

            // Only bit value 2 is tested: a mask of 2 or 3 passes null, while a mask of 0 or 1
            // passes the caller's idempotent unchanged.
            return continuation.tryResume(value, (defaultsMask & 2) != 0 ? null : idempotent);
        }
    }
}
