/*
 * Continuation object for PostMetricsRequestImpl.execute: it stores the value the coroutine
 * resumes with and re-enters execute with itself, so execute can continue from the point recorded
 * in label.
 */
package com.moloco.sdk.acm.http;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.acm.http.PostMetricsRequestImpl", f = "PostMetricsRequest.kt", l = {54}, m = "execute-0E7RQCE")
public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostMetricsRequestImpl outer;

    public ExecuteContinuation(PostMetricsRequestImpl postMetricsRequestImpl, ContinuationImpl continuation) {
        this.outer = postMetricsRequestImpl;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags the re-entry as a resumption, which is how the coroutine
        // convention lets execute tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.execute(null, null, this);
        // The suspension marker is passed through untouched; any other value is boxed in Result
        // for the caller.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
