/*
 * Keeps the suspended state of prepareNativeAssets-exY8QGI, which the debug metadata lists with
 * two suspension points. It holds an object in L$0, a list in L$1, a long in J$0, the resume point
 * in label and the resumed value in result. invokeSuspend stores the value, flags a resume in the
 * sign bit of label and re-enters the function with this object.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.parser.PrepareNativeAssetsKt", f = "PrepareNativeAssets.kt", l = {37,
        58}, m = "prepareNativeAssets-exY8QGI")
public final class PrepareNativeAssetsContinuation extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public long J$0;
    public int label;
    public Object result;

    public PrepareNativeAssetsContinuation() {
        super(null);
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrepareNativeAssetsKt.prepareNativeAssets(null, null, 0L, this);
    }

    public PrepareNativeAssetsContinuation(Continuation continuation) {
        super(continuation);
    }
}
