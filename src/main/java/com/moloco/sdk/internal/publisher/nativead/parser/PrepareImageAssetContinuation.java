/*
 * Keeps the suspended state of prepareImageAsset so it can resume after a suspension. The image
 * asset being prepared sits in L$0, the resume point in label and the value it resumes with in
 * result. invokeSuspend stores that value and re-enters prepareImageAsset with this object.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdAssets;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.parser.PrepareNativeAssetsKt", f = "PrepareNativeAssets.kt", l = 113, m = "prepareImageAsset")
public final class PrepareImageAssetContinuation extends ContinuationImpl {
    public NativeAdAssets.NativeAsset.ImageAsset L$0;
    public int label;
    public Object result;

    public PrepareImageAssetContinuation() {
        super(null);
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resume of this continuation rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return PrepareNativeAssetsKt.prepareImageAsset(null, null, this);
    }

    public PrepareImageAssetContinuation(Continuation continuation) {
        super(continuation);
    }
}
