/*
 * Coroutine body that destroys one tracked ad through the preloader strategy. invoke calls create
 * to build a new instance bound to the same strategy and ad, then runs its invokeSuspend once.
 * invokeSuspend rethrows any failure carried in its input; otherwise it passes a one-element list
 * holding the ad to destroyAds. It contains no suspending call, so each run finishes in a single
 * step.
 */
package ads.briefing;

import app.feed.ads.TrackedFeedItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvora.content.features.briefings.content.ads.background.strategy.BriefingsBackgroundAdsPreloaderStrategy$destroyAd$1", f = "BriefingsBackgroundAdsPreloaderStrategy.kt", l = {}, m = "invokeSuspend")
public final class DestroyAdContinuation extends SuspendLambda implements Function2 {
    public final BriefingsBackgroundAdsPreloaderStrategy this$0;
    public final TrackedFeedItem $ad;

    public DestroyAdContinuation(BriefingsBackgroundAdsPreloaderStrategy briefingsBackgroundAdsPreloaderImpl, TrackedFeedItem trackedFeedItem, Continuation<? super DestroyAdContinuation> continuation) {
        // The arity of 2 matches the Function2 shape of a coroutine scope followed by a
        // continuation.
        super(2, (Continuation) continuation);
        this.this$0 = briefingsBackgroundAdsPreloaderImpl;
        this.$ad = trackedFeedItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so runs share no state beyond the captured strategy
        // and ad.
        return (Continuation) new DestroyAdContinuation(this.this$0, this.$ad, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DestroyAdContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failure result, this throws it before any ad is destroyed.
        ResultKt.throwOnFailure(obj);
        // destroyAds takes a list, so the single captured ad is wrapped in a one-element list.
        this.this$0.destroyAds(CollectionsKt.listOf(this.$ad));
        return Unit.INSTANCE;
    }
}
