package garretix.view;

import ad.tracker.FeedAdCache;
import garretix.viewmodel.GarretixViewModel;
import garretix.viewmodel.GarretixViewState;

// Loads the garretix components once the screen is shown.
@Pw.e_2(c = "com.lanvora.content.features.garretix.view.GarretixScreenKt$GarretixScreen$2$1", f = "GarretixScreen.kt", l = {}, m = "invokeSuspend")
public final class GarretixLoadEffect extends Pw.i_2 implements Yw.p_2 {
    public final GarretixContentLoader garretixViewModel;
    public final GarretixViewState viewState;
    public final GarretixViewModel viewModel;
    public final FeedAdCache feedAdCache;

    public GarretixLoadEffect(GarretixContentLoader garretixViewModel, GarretixViewState viewState,
                                     GarretixViewModel viewModel, FeedAdCache feedAdCache,
                                     Nw.e_2 continuation) {
        super(2, continuation);
        this.garretixViewModel = garretixViewModel;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.feedAdCache = feedAdCache;
    }

    @Override
    public Nw.e_2<Iw.G_2> create(Object param, Nw.e_2<?> continuation) {
        // Each run gets a fresh copy bound to the new continuation, with the same captured
        // arguments.
        return (Nw.e_2<Iw.G_2>) (Nw.e_2) new GarretixLoadEffect(this.garretixViewModel, this.viewState, this.viewModel, this.feedAdCache, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GarretixLoadEffect) (Object) create((qx.J_2) scope, (Nw.e_2) continuation)).invokeSuspend(Iw.G_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the result holds a failure before any loading starts.
        Iw.s_2.b(result);
        // Runs to completion without suspending, so the coroutine finishes in a single step.
        this.garretixViewModel.loadGarretix(this.viewState.garretixModel.components,
                this.viewModel, this.feedAdCache, this.viewState.analyticsParams());
        return Iw.G_2.a;
    }
}
