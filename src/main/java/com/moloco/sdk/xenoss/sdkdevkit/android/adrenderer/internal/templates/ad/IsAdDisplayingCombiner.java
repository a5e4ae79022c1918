/*
 * Suspend lambda that combines two Boolean values into their logical AND. invoke unboxes both
 * inputs, copies them into a fresh instance bound to the given continuation and runs its body at
 * once. invokeSuspend never suspends: it only rethrows a failed resume result before returning
 * first && second.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.WebviewAd$isAdDisplaying$2$1", f = "WebviewAd.kt", l = {}, m = "invokeSuspend")
public final class IsAdDisplayingCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public IsAdDisplayingCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuation) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean.
        boolean firstFlag = (Boolean) firstValue;
        boolean secondFlag = (Boolean) secondValue;
        Continuation completion = (Continuation) continuation;
        // A new instance per call keeps each invocation's flags apart from this template object
        // and from other calls.
        IsAdDisplayingCombiner isAdDisplayingCombiner = new IsAdDisplayingCombiner(3, completion);
        isAdDisplayingCombiner.first = firstFlag;
        isAdDisplayingCombiner.second = secondFlag;
        return isAdDisplayingCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean first = this.first;
        boolean second = this.second;
        // For example, true and false give false, and only true with true gives true.
        return first && second;
    }
}
