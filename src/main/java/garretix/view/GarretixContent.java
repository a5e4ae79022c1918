/*
 * Replays the garretix screen composable with the values captured at construction. These are the
 * view state, two view model references, the content loader, ad provider, ad cache, snackbar host
 * state and modifier. On invoke it ignores the incoming flags and passes
 * GarretixScreenKt.GarretixScreen a fixed constant run through updateChangedFlags.
 */
package garretix.view;

import ad.components.AdComponentProviderImpl;
import ad.tracker.FeedAdCache;
import androidx.compose.ui.Modifier;
import garretix.viewmodel.GarretixViewModel;
import garretix.viewmodel.GarretixViewState;

// Restart lambda that re-invokes the garretix screen composable.
public final class GarretixContent implements kotlin.jvm.functions.Function2 {
    public final GarretixViewState viewState;
    public final GarretixViewModel viewModel;
    /**
     * A second view model reference in its own parameter position; both references are forwarded
     * unchanged.
     */
    public final GarretixViewModel viewModel2;
    /**
     * Typed as a GarretixContentLoader, the kind of object on which GarretixLoadEffect calls
     * loadGarretix.
     */
    public final GarretixContentLoader garretixViewModel;
    public final AdComponentProviderImpl adComponentProvider;
    public final FeedAdCache feedAdCache;
    public final androidx.compose.material3.SnackbarHostState snackbarHostState;
    /**
     * Declared as Modifier.Companion, so only the empty modifier can be stored and forwarded here.
     */
    public final Modifier.Companion modifier;

    public GarretixContent(GarretixViewState viewState, GarretixViewModel viewModel, GarretixViewModel viewModel2,
                             GarretixContentLoader garretixViewModel, AdComponentProviderImpl adComponentProvider,
                             FeedAdCache feedAdCache, androidx.compose.material3.SnackbarHostState snackbarHostState,
                             Modifier.Companion modifier, int changed) {
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.viewModel2 = viewModel2;
        this.garretixViewModel = garretixViewModel;
        this.adComponentProvider = adComponentProvider;
        this.feedAdCache = feedAdCache;
        this.snackbarHostState = snackbarHostState;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The constant 1835009 is used unchanged each time, so the caller's flags never reach
        // GarretixScreen.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1835009);
        // Arguments follow the constructor's order; viewModel and viewModel2 share a type, so
        // swapping them would still compile.
        GarretixScreenKt.GarretixScreen(this.viewState, this.viewModel, this.viewModel2, this.garretixViewModel,
                this.adComponentProvider, this.feedAdCache, this.snackbarHostState, this.modifier,
                composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
