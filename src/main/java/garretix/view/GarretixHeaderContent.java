/*
 * Keeps the header state, one component, the view model, ad provider and view state. On invoke it
 * passes them to GarretixScreenKt.GarretixHeader with a fixed flag value.
 */
package garretix.view;

import ad.components.AdComponentProviderImpl;
import app.feed.model.Identifiable;
import garretix.viewmodel.GarretixViewModel;
import garretix.viewmodel.GarretixViewState;

/**
 * Restart lambda that re-invokes the garretix header for one component with ads and view state.
 */
public final class GarretixHeaderContent implements kotlin.jvm.functions.Function2 {
    /**
     * The same MutableState object is passed on every rerun, so values the header writes into it
     * persist between runs.
     */
    public final androidx.compose.runtime.MutableState headerState;
    /**
     * The single component this header is drawn for; it is fixed for the life of this object.
     */
    public final Identifiable identifiable;
    public final GarretixViewModel viewModel;
    public final AdComponentProviderImpl adComponentProvider;
    public final GarretixViewState viewState;

    /**
     * The changed argument is accepted but not stored.
     */
    public GarretixHeaderContent(androidx.compose.runtime.MutableState headerState, Identifiable identifiable,
            GarretixViewModel viewModel, AdComponentProviderImpl adComponentProvider, GarretixViewState viewState,
            int changed) {
        this.headerState = headerState;
        this.identifiable = identifiable;
        this.viewModel = viewModel;
        this.adComponentProvider = adComponentProvider;
        this.viewState = viewState;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The incoming flags are ignored; 7 goes through updateChangedFlags every time, as in
        // GarretixBodyContent.
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        GarretixScreenKt.GarretixHeader(this.headerState, this.identifiable, this.viewModel, this.adComponentProvider, this.viewState, composer, updatedChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
