/*
 * Coroutine body that starts loading the garretix content. When run, it passes four things to the
 * loader's loadGarretix: the components of the view state's model, the view model, the ad cache
 * and the view state's analytics parameters. Nothing in it suspends, so one step runs it to
 * completion and it returns Unit. create builds a fresh copy bound to a new continuation, and
 * invoke always goes through create first, so each launch runs on its own instance.
 */
package garretix.view;

import ad.tracker.FeedAdCache;
import garretix.viewmodel.GarretixViewModel;
import garretix.viewmodel.GarretixViewState;

// Loads the garretix components once the screen is shown.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.features.garretix.view.GarretixScreenKt$GarretixScreen$2$1", f = "GarretixScreen.kt", l = {}, m = "invokeSuspend")
public final class GarretixLoadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final GarretixContentLoader garretixViewModel;
    public final GarretixViewState viewState;
    public final GarretixViewModel viewModel;
    public final FeedAdCache feedAdCache;

    public GarretixLoadEffect(GarretixContentLoader garretixViewModel, GarretixViewState viewState,
                                     GarretixViewModel viewModel, FeedAdCache feedAdCache,
                                     kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke's two parameters, the scope and the continuation.
        super(2, continuation);
        this.garretixViewModel = garretixViewModel;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.feedAdCache = feedAdCache;
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object param, kotlin.coroutines.Continuation<?> continuation) {
        // The param argument is not used; only the four captured values and the new continuation
        // are copied.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GarretixLoadEffect(this.garretixViewModel, this.viewState, this.viewModel, this.feedAdCache, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is cast only to be forwarded to create, which does not read it.
        return ((GarretixLoadEffect) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any loading starts.
        kotlin.ResultKt.throwOnFailure(result);
        // analyticsParams() is called here, when the effect runs, not when the effect was
        // constructed.
        this.garretixViewModel.loadGarretix(this.viewState.garretixModel.components,
                this.viewModel, this.feedAdCache, this.viewState.analyticsParams());
        return kotlin.Unit.INSTANCE;
    }
}
