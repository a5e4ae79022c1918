/*
 * Continuation object for PostMetricsRequestImpl.makeMetricsRequest: it carries slots for a
 * PostMetricsRequestImpl and an HttpStatusCode that the method can fill before suspending. It
 * records the reached suspension point in label and resumes by calling makeMetricsRequest again
 * with itself.
 */
package com.moloco.sdk.acm.http;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.ktor.http.HttpStatusCode;

@DebugMetadata(c = "com.moloco.sdk.acm.http.PostMetricsRequestImpl", f = "PostMetricsRequest.kt", l = {145, 82}, m = "makeMetricsRequest-BWLJW6A")
public final class MakeMetricsRequestContinuation extends ContinuationImpl {
    public PostMetricsRequestImpl requestImpl;
    // Slot of type HttpStatusCode despite its name; it is part of the state held across a
    // suspension.
    public HttpStatusCode request;
    public Object result;
    public int label;
    public final PostMetricsRequestImpl outer;

    public MakeMetricsRequestContinuation(PostMetricsRequestImpl postMetricsRequestImpl, ContinuationImpl continuation) {
        this.outer = postMetricsRequestImpl;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption and not a new invocation.
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.outer.makeMetricsRequest(0L, null, null, this);
        // On suspension the marker goes back up; otherwise the returned value is wrapped in
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
