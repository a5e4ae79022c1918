/*
 * Returns a copy of the current ReadViewState with the stored flag in the third copy argument, the
 * slot the other updaters fill from isPullRefreshing, and every other field read back unchanged.
 */
package app.read.viewmodel;

import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

public final class VisibilityStateUpdater implements Function1<IntentContext<ReadViewState>, ReadViewState> {

    /**
     * Written into the pull-refresh slot on each invoke; set once at construction.
     */
    public final boolean visible;

    public VisibilityStateUpdater(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final ReadViewState invoke(IntentContext<ReadViewState> updateState) {
        ReadViewState state = updateState.getState();
        return state.copy(state.getReadItemsFlow(), state.getFeedLoadingState(), this.visible, state.isErrorBarVisible(), state.isPendingUpdateAvailable(), state.getInfobarModel(), state.isNetworkConnected(), state.getReadConfiguration(), state.getShowTelvaRix(), state.getBottomBanner(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getNavigationBarModel(), state.getEngagementHostViewState(), state.getGamificationConfiguration());
    }
}
