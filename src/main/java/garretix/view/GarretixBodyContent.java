package garretix.view;

import app.model3.GarretixModel;
import garretix.viewmodel.GarretixViewModel;
import garretix.viewmodel.GarretixViewState;

/**
 * Restart lambda that re-invokes the garretix body with the header state, model, view model and
 * scroll state.
 */
public final class GarretixBodyContent implements Yw.p_2 {
    public final e0.k0_2 headerState;
    public final GarretixModel garretixModel;
    public final GarretixViewModel viewModel;
    public final GarretixViewState viewState;
    public final e0.q1_2 scrollState;

    public GarretixBodyContent(e0.k0_2 headerState, GarretixModel garretixModel,
            GarretixViewModel viewModel, GarretixViewState viewState, e0.q1_2 scrollState, int changed) {
        this.headerState = headerState;
        this.garretixModel = garretixModel;
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        // Flags are derived from the constant 7; the flags passed by the composer are not used.
        int updatedChangedFlags = Q9.c_2.c(7);
        GarretixScreenKt.GarretixBody(this.headerState, this.garretixModel, this.viewModel, this.viewState, this.scrollState, composer, updatedChangedFlags);
        return Iw.G_2.a;
    }
}
