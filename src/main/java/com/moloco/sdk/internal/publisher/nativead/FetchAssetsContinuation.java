/*
 * Keeps the state of a suspended NativeAdLoader.fetchAssets call. Its fields hold values that must
 * outlive the suspension, and invokeSuspend re-enters fetchAssets with this object once the
 * awaited work resumes.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.moloco.sdk.acm.AcmRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 239, m = "fetchAssets-8Mi8wO0")
public final class FetchAssetsContinuation extends ContinuationImpl {
    public NativeAdLoader loaderRef;
    public String text;
    public AcmRequest request;
    public Object result;
    public final NativeAdLoader loader;
    public int state;

    public FetchAssetsContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a state of
        // 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return NativeAdLoader.fetchAssets(this.loader, null, 0L, this);
    }
}
