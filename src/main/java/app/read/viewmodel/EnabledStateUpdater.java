/*
 * Returns a copy of the current ReadViewState in which only the fourth copy argument is set to the
 * stored flag; the other updaters fill that slot from isErrorBarVisible, and all other fields are
 * read back unchanged.
 */
package app.read.viewmodel;

import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

public final class EnabledStateUpdater implements Function1<IntentContext<ReadViewState>, ReadViewState> {

    /**
     * Value written into the error-bar slot on each invoke; fixed at construction.
     */
    public final boolean enabled;

    public EnabledStateUpdater(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final ReadViewState invoke(IntentContext<ReadViewState> updateState) {
        ReadViewState state = updateState.getState();
        return state.copy(state.getReadItemsFlow(), state.getFeedLoadingState(), state.isPullRefreshing(), this.enabled, state.isPendingUpdateAvailable(), state.getInfobarModel(), state.isNetworkConnected(), state.getReadConfiguration(), state.getShowTelvaRix(), state.getBottomBanner(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getNavigationBarModel(), state.getEngagementHostViewState(), state.getGamificationConfiguration());
    }
}
