/*
 * Keeps the suspended state of a bottom banner request: a saved service, the clip, a collection
 * id, the last resume result and a step label. Resuming stores the result, sets the sign bit of
 * label, and re-enters requestBottomBanner with null arguments, false and itself.
 */
package app.storyteller.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.branetra.ClipModel;

public final class LoadAdsContinuation extends ContinuationImpl {
    public ClipBottomBannerAdService savedService;
    public ClipModel clip;
    public String collectionId;
    public Object result;
    public int label;
    public final ClipBottomBannerAdService service;

    public LoadAdsContinuation(ClipBottomBannerAdService clipBottomBannerAdService, ContinuationImpl continuation) {
        super(continuation);
        this.service = clipBottomBannerAdService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.requestBottomBanner(null, null, null, false, this);
    }
}
