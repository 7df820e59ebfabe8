package com.soltato.bound.activity;

import b.a.y;

import d.e.a.k;

import e.j;
import e.n.d_2;
import e.n.j.a.e_2;
import e.n.j.a.h;
import e.p.a.a;
import e.p.a.c_2;

/**
 * Carries onEnd from the animation end listener. Every entry point below ends by calling
 * onEnd.b().
 */
@e_2(c = "com.soltato.bound.activity.AgeDefenderActivity$startAnimation$1$onAnimationEnd$1",
        f = "AgeDefenderActivity.kt",
        l = {},
        m = "invokeSuspend")
public final class DefenderAnimationContinuation extends h implements c_2<y, d_2<? super j>, Object> {
    public final a<j> onEnd;

    // completion may be null, and rotateThen passes null.
    public DefenderAnimationContinuation(a<j> onEnd, d_2<? super DefenderAnimationContinuation> completion) {
        super(2, (d_2) completion);
        this.onEnd = onEnd;
    }

    @Override
    public Object e(Object value, Object continuation) {
        y completion = (y) value;
        // If given, continuation2.d() runs before onEnd. value must be a y, or the cast throws.
        d_2 continuation2 = (d_2) continuation;
        a<j> onEnd = this.onEnd;
        if (continuation2 != null) {
            continuation2.d();
        }
        j v = j.a;
        k.X(v);
        onEnd.b();
        return v;
    }

    @Override
    public final d_2<j> f(Object value, d_2<?> obj) {
        // A fresh instance shares the same onEnd, so each run repeats the same action.
        return (d_2<j>) (d_2) new DefenderAnimationContinuation(this.onEnd, (d_2) obj);
    }

    @Override
    public final Object h(Object obj) {
        k.X(obj);
        this.onEnd.b();
        return j.a;
    }
}
