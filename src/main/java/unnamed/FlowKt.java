package unnamed;

import kotlin.BuilderInference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowKt {
    
    @NotNull
    public static final <T> AdListener2<T> flow(@BuilderInference @NotNull SuspendBuilderBlock<? super AdDataSource2<? super T>, ? super ResumableContinuation<? super UnitValue>, ? extends Object> block) {
        return new SafeFlow<>(block);
    }
    
    @NotNull
    public static final <T> AdListener2<T> flowOf(T value) {
        return new AdListener2<T>()
        {
            @Override
            @Nullable
            public Object collect(@NotNull AdDataSource2 collector, @NotNull ResumableContinuation continuation)
            {
                Object object = collector.emit(value, continuation);
                if (object == CoroutineIntrinsics.getCoroutineSuspended())
                {
                    return object;
                }
                return UnitValue.INSTANCE;
            }
        };
    }
}
