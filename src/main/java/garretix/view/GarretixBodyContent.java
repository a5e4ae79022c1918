/*
 * Captures the header state, model, view model, view state and scroll state. On invoke it passes
 * them unchanged to GarretixScreenKt.GarretixBody, together with a fixed changed value.
 */
package garretix.view;

import app.model3.GarretixModel;
import garretix.viewmodel.GarretixViewModel;
import garretix.viewmodel.GarretixViewState;

/**
 * Restart lambda that re-invokes the garretix body with the header state, model, view model and
 * scroll state.
 */
public final class GarretixBodyContent implements kotlin.jvm.functions.Function2 {
    /**
     * The same MutableState object is passed on every rerun, so whatever the body writes into it
     * survives between runs.
     */
    public final androidx.compose.runtime.MutableState headerState;
    public final GarretixModel garretixModel;
    public final GarretixViewModel viewModel;
    public final GarretixViewState viewState;
    /**
     * Read-only state; the body receives the State holder itself rather than a snapshot of its
     * value.
     */
    public final androidx.compose.runtime.State scrollState;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public GarretixBodyContent(androidx.compose.runtime.MutableState headerState, GarretixModel garretixModel,
            GarretixViewModel viewModel, GarretixViewState viewState, androidx.compose.runtime.State scrollState, int changed) {
        this.headerState = headerState;
        this.garretixModel = garretixModel;
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Flags from the caller are ignored; 7 goes through updateChangedFlags on every run, just
        // as in ChipRowContent and GarretixHeaderContent.
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        // The argument order must match GarretixBody; the two state parameters differ in type, so
        // swapping them would not compile.
        GarretixScreenKt.GarretixBody(this.headerState, this.garretixModel, this.viewModel, this.viewState, this.scrollState, composer, updatedChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
