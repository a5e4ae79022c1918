/*
 * Carries the suspended state of NativeAdLoader.handleAssetsFetching, whose metadata lists three
 * suspension points. The value, listener, response and result fields keep what the method needs
 * after each resumption, and invokeSuspend re-enters it with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.moloco.sdk.internal.ortb.model.OrtbResponse;
import com.moloco.sdk.internal.publisher.AdLoadListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = {189, 202, 209}, m = "handleAssetsFetching-yxL6bBk")
public final class HandleAssetsFetchingContinuation extends ContinuationImpl {
    public Object value;
    public AdLoadListener listener;
    public final NativeAdLoader loader;
    public OrtbResponse response;
    public Object result;
    public int state;

    public HandleAssetsFetchingContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets only the sign bit of state, keeping its lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        Object objHandleAssetsFetching = this.loader.handleAssetsFetching(null, null, null, 0L, this);
        // A value produced without suspending is boxed in kotlin.Result, while COROUTINE_SUSPENDED
        // passes through unboxed so the resumer still sees the suspension.
        return objHandleAssetsFetching == CoroutineSingletons.COROUTINE_SUSPENDED ? objHandleAssetsFetching : new Result<>(objHandleAssetsFetching);
    }
}
