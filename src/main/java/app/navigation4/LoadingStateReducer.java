package app.navigation4;

import kotlin.jvm.functions.Function1;
import app.device.LoadState;

/**
 * Reduces the current ViewState to a copy whose LoadState is LOADING.
 */
public final class LoadingStateReducer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        org.orbitmvi.orbit.syntax.IntentContext actionState = (org.orbitmvi.orbit.syntax.IntentContext) obj;
        PlexViewState state = (PlexViewState) actionState.getState();
        // The mask 23 (binary 10111) keeps fields 1, 2, 3 and 5 from state; only the fourth, the
        // LoadState, takes the value passed here.
        return state.copy(
                state.getNavigationBarModel(),
                state.getInfobarModel(),
                state.getWebViewUrl(),
                LoadState.LOADING, // Sets the loading state
                state.getSavedState()
        );
    }
}
