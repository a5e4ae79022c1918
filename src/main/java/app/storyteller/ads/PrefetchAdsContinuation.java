/*
 * Keeps the suspended state of a bottom banner load: a saved service, an item, a collection id, an
 * ad unit id, the last resume result and a step label. Resuming stores the result, sets the sign
 * bit of label and re-enters loadBottomBanner with null arguments and itself.
 */
package app.storyteller.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchAdsContinuation extends ContinuationImpl {
    public ClipBottomBannerAdService savedService;
    public Object item;
    public String collectionId;
    public String adUnitId;
    public Object result;
    public int label;
    public final ClipBottomBannerAdService service;

    public PrefetchAdsContinuation(ClipBottomBannerAdService clipBottomBannerAdService, ContinuationImpl continuation) {
        super(continuation);
        this.service = clipBottomBannerAdService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.loadBottomBanner(null, null, this);
    }
}
