/*
 * Provides flow builders: flow passes its block straight to the kotlinx.coroutines builder, and
 * flowOf returns a cold flow that emits one value to each collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.BuilderInference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowKt {
    
    @NotNull
    public static final <T> Flow<T> flow(@BuilderInference @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }
    
    @NotNull
    public static final <T> Flow<T> flowOf(T value) {
        // Each call to collect emits the same value again.
        return new Flow<T>()
        {
            @Override
            @Nullable
            public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation)
            {
                // If emit suspended, the suspension marker is returned so the caller resumes
                // later; otherwise collection has finished and Unit is the result.
                Object object = collector.emit(value, continuation);
                if (object == CoroutineUtilsKt.getCoroutineSuspended())
                {
                    return object;
                }
                return Unit.INSTANCE;
            }
        };
    }
}
