/*
 * Runs one bid-response parse as a two-argument suspend lambda. create copies the parser and
 * response body into a fresh instance bound to the completion continuation, and invoke builds that
 * instance and runs invokeSuspend at once. invokeSuspend passes BidResponse's serializer and the
 * body to the parser's json object, maps the outcome with BidResponseMapper and returns it as
 * Success. Any Exception thrown while reading or mapping comes back as Failure instead of
 * propagating, so callers must check which of the two they got.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.moloco.sdk.internal.AdLoadingPlaceholderLambda;
import com.moloco.sdk.internal.ortb.model.BidResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.moloco.sdk.internal.ortb.BidResponseParserImpl$invoke$2", f = "BidResponseParser.kt", l = {}, m = "invokeSuspend")
public final class BidResponseParseContinuation extends SuspendLambda implements Function2 {
    public final BidResponseParserImpl parser;
    public final String responseBody;

    // The arity 2 passed to super matches Function2: a CoroutineScope receiver plus the completion
    // continuation.
    public BidResponseParseContinuation(BidResponseParserImpl bidResponseParserImpl, String str, Continuation<? super BidResponseParseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.parser = bidResponseParserImpl;
        this.responseBody = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BidResponseParseContinuation(this.parser, this.responseBody, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidResponseParseContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with carries a failure; the body has no suspension
        // point, so it runs straight through on its first entry.
        ResultKt.throwOnFailure($result);
        try {
            return new AdLoadingPlaceholderLambda.Success<>(BidResponseMapper.map(this.parser.json.a(BidResponse.Companion.serializer(), this.responseBody)));
        } catch (Exception e) {
            return new AdLoadingPlaceholderLambda.Failure<>(e);
        }
    }
}
