/*
 * Coroutine body that carries onEnd out of rotateThen's animation end listener in
 * AgeDefenderActivity. When launched, the coroutine machinery calls create to get a fresh instance
 * bound to the launch's completion, then calls invokeSuspend. invokeSuspend rethrows a failed
 * result before reaching onEnd. invoke is a direct path that calls onEnd without going through
 * create.
 */
package com.soltato.bound.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Carries onEnd from the animation end listener. Every entry point below ends by calling
 * onEnd.invoke().
 */
@DebugMetadata(c = "com.soltato.bound.activity.AgeDefenderActivity$startAnimation$1$onAnimationEnd$1",
        f = "AgeDefenderActivity.kt",
        l = {},
        m = "invokeSuspend")
public final class DefenderAnimationContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set once in the constructor and copied into every instance that create makes, so all copies
    // run the same callback.
    public final Function0<Unit> onEnd;

    public DefenderAnimationContinuation(Function0<Unit> onEnd, Continuation<? super DefenderAnimationContinuation> completion) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus the continuation.
        super(2, (Continuation) completion);
        this.onEnd = onEnd;
    }

    @Override
    public Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        CoroutineScope completion = (CoroutineScope) value;
        // If given, continuation2.getContext() runs before onEnd. value must be a CoroutineScope, or the cast throws.
        Continuation continuation2 = (Continuation) continuation;
        Function0<Unit> onEnd = this.onEnd;
        if (continuation2 != null) {
            continuation2.getContext();
        }
        Unit v = Unit.INSTANCE;
        ResultKt.throwOnFailure(v);
        onEnd.invoke();
        return v;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> obj) {
        // Returns a new instance rather than reusing this one, so each launch runs its own copy
        // with its own completion.
        return (Continuation<Unit>) (Continuation) new DefenderAnimationContinuation(this.onEnd, (Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, throwOnFailure rethrows it and onEnd is
        // skipped. This body never suspends.
        ResultKt.throwOnFailure(obj);
        this.onEnd.invoke();
        return Unit.INSTANCE;
    }
}
