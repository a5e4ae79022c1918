/*
 * Holds the suspended state of NativeAdLoader.handleOrtbParsing, which has one suspension point.
 * Here request is typed as Object, and bidResult and result are kept for the resumed call.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 175, m = "handleOrtbParsing-BWLJW6A")
public final class HandleOrtbParsingContinuation extends ContinuationImpl {
    public Object bidResult;
    public final NativeAdLoader loader;
    public Object request;
    public Object result;
    public int state;

    public HandleOrtbParsingContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        Object objHandleOrtbParsing = NativeAdLoader.handleOrtbParsing(this.loader, null, null, null, this);
        // Only a finished value is boxed in kotlin.Result; COROUTINE_SUSPENDED is passed back
        // unchanged so the caller keeps waiting.
        return objHandleOrtbParsing == CoroutineSingletons.COROUTINE_SUSPENDED ? objHandleOrtbParsing : new Result<>(objHandleOrtbParsing);
    }
}
