/*
 * Holds the state of a suspended NativeAdLoader.load call, which has one suspension point.
 * invokeSuspend stores the resumed value, sets the sign bit of state and calls load again with
 * this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 99, m = "load-BWLJW6A")
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final NativeAdLoader loader;
    public int state;

    public LoadContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        Object objLoad = this.loader.load(null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is, and any other value is boxed in kotlin.Result for
        // the caller.
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : new Result<>(objLoad);
    }
}
