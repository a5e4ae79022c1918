/*
 * Keeps the suspended state of prepareVideoAsset-exY8QGI across the two suspension points named in
 * its debug metadata. It holds the video asset in L$0, a VastAd in L$1, a long in J$0, the resume
 * point in label and the resumed value in result. invokeSuspend stores the value, ORs
 * Integer.MIN_VALUE into label to mark a resume, and calls back into prepareVideoAsset with this
 * object.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdAssets;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.parser.PrepareNativeAssetsKt", f = "PrepareNativeAssets.kt", l = {148,
        155}, m = "prepareVideoAsset-exY8QGI")
public final class PrepareVideoAssetContinuation extends ContinuationImpl {
    public NativeAdAssets.NativeAsset.VideoAsset L$0;
    public VastAd L$1;
    public long J$0;
    public int label;
    public Object result;

    public PrepareVideoAssetContinuation() {
        super(null);
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrepareNativeAssetsKt.prepareVideoAsset(null, null, 0L, this);
    }

    // The continuation passed here is the caller's, which is resumed once prepareVideoAsset
    // completes.
    public PrepareVideoAssetContinuation(Continuation continuation) {
        super(continuation);
    }
}
