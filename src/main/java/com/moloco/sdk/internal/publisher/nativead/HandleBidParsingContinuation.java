/*
 * Holds the suspended state of NativeAdLoader.handleBidParsing, which has two suspension points.
 * bidResult, listener, request and result are kept across resumptions, and invokeSuspend re-enters
 * the static handleBidParsing with the loader and this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.moloco.sdk.acm.AcmRequest;
import com.moloco.sdk.internal.publisher.AdLoadListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {143, 159}, m = "handleBidParsing-BWLJW6A")
public final class HandleBidParsingContinuation extends ContinuationImpl {
    public Object bidResult;
    public AdLoadListener listener;
    public final NativeAdLoader loader;
    public AcmRequest request;
    public Object result;
    public int state;

    public HandleBidParsingContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // Marks state with the sign bit, as the other continuations do, before re-entering.
        Object objHandleBidParsing = NativeAdLoader.handleBidParsing(this.loader, null, null, null, this);
        // A direct result is wrapped in kotlin.Result, but the suspension marker is returned
        // unwrapped.
        return objHandleBidParsing == CoroutineSingletons.COROUTINE_SUSPENDED ? objHandleBidParsing : new Result<>(objHandleBidParsing);
    }
}
