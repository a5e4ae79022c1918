/*
 * Two-argument coroutine lambda: invoke makes a fresh copy through create, stores the scope on
 * that copy and runs its invokeSuspend. That body reads analytics parameters from the current
 * GarretixViewState. It passes them to the banner provider in one call, along with the article
 * cache, the view model and a new RetractableBannerCallback. The body has no suspension point, so
 * each run returns Unit at once.
 */
package garretix.viewmodel;

import ad.components.BottomBannerProvider;

import data.remote.FeedItemType;
import app.mvi.FlowScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.Map;

/**
 * Coroutine body that asks the banner provider for a bottom banner on the garretix screen.
 */
@DebugMetadata(c = "com.lanvora.content.features.garretix.viewmodel.GarretixViewModel$requestRetractableBanner$1", f = "GarretixViewModel.kt", l = {}, m = "invokeSuspend")
public final class RetractableBannerJob extends SuspendLambda implements Function2 {
    // Set by create and cast to FlowScope in invokeSuspend.
    public Object scope;
    public final GarretixViewModel viewModel;

    public RetractableBannerJob(GarretixViewModel viewModel, Continuation<? super RetractableBannerJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // A new instance per call keeps one run's scope separate from another's.
        RetractableBannerJob job = new RetractableBannerJob(this.viewModel, (Continuation) completion);
        job.scope = scope;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetractableBannerJob) (Object) create((FlowScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resume value is a failure result, before any banner work starts.
        ResultKt.throwOnFailure(result);
        FlowScope scope = (FlowScope) this.scope;
        GarretixViewModel viewModel = this.viewModel;
        BottomBannerProvider bannerProvider = viewModel.feedLifecycle;
        FeedItemType feedItemType = FeedItemType.GARRETIX;
        Map<String, String> extras = ((GarretixViewState) scope.getState()).analyticsParams();
        GarretixViewModel viewModel2 = this.viewModel;
        RetractableBannerCallback callback = new RetractableBannerCallback(viewModel2);
        com.moloco.sdk.internal.e_2 trackAction = new com.moloco.sdk.internal.e_2(viewModel2, 1);
        // viewModel and viewModel2 are the same object. It is passed here directly and also inside
        // callback, so items the provider hands back reach feedItemCollector and
        // BannerUpdateCoroutine.
        bannerProvider.showBanner(feedItemType, viewModel.articleCache, "garretix", viewModel2, callback, trackAction, extras);
        return Unit.INSTANCE;
    }
}
