/*
 * Holds the state of a suspended NativeAdLoader.prepareAssets call, which has one suspension
 * point. invokeSuspend stores the resumed value and re-enters prepareAssets with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.NativeAdLoader", f = "NativeAdLoader.kt", l = 286, m = "prepareAssets-8Mi8wO0")
public final class PrepareAssetsContinuation extends ContinuationImpl {
    public Object result;
    public final NativeAdLoader loader;
    public int state;

    public PrepareAssetsContinuation(NativeAdLoader nativeAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nativeAdLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit leaves the lower bits of state unchanged; prepareAssets' return
        // value is passed back without Result boxing.
        this.state |= Integer.MIN_VALUE;
        return this.loader.prepareAssets(null, 0L, this);
    }
}
