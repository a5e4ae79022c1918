/*
 * Delivers an ad-load failure to an AdLoadListener from inside a coroutine. create copies the
 * listener, the ActionRequest held as error and the OrtbResponse into a new instance bound to the
 * completion, and invoke builds that instance and runs it. invokeSuspend then calls
 * notifyLoadFailed with the stored error and response and returns Unit. The body has no suspension
 * point, so each invocation calls the listener at most once, on whichever dispatcher the caller
 * launched it with.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.moloco.sdk.internal.ActionRequest;
import com.moloco.sdk.internal.ortb.model.OrtbResponse;
import com.moloco.sdk.internal.publisher.AdLoadListener;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader$fireAdLoadFailedEventOnUiThread$2", f = "NativeAdLoader.kt", l = {}, m = "invokeSuspend")
public final class FireAdLoadFailedContinuation extends SuspendLambda implements Function2 {
    public final ActionRequest $error;
    public final AdLoadListener $listener;
    public final OrtbResponse $response;

    // Arity 2 matches Function2's CoroutineScope receiver plus the completion; listener, error and
    // response are final, so create hands the same three objects to every copy.
    public FireAdLoadFailedContinuation(AdLoadListener adLoadListener, ActionRequest actionRequest, OrtbResponse ortbResponse, Continuation<? super FireAdLoadFailedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$listener = adLoadListener;
        this.$error = actionRequest;
        this.$response = ortbResponse;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FireAdLoadFailedContinuation(this.$listener, this.$error, this.$response, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FireAdLoadFailedContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value throws here, before the listener is reached.
        ResultKt.throwOnFailure($result);
        this.$listener.notifyLoadFailed(this.$error, this.$response);
        return Unit.INSTANCE;
    }
}
