/*
 * Returns a copy of the current ReadViewState with the slot the other updaters fill from
 * isNetworkConnected set to null, and every other field carried over from the current state. It
 * holds no data, so one instance can be reused.
 */
package app.read.viewmodel;

import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

public final class ResetStateUpdater implements Function1<IntentContext<ReadViewState>, ReadViewState> {
    @Override
    public final ReadViewState invoke(IntentContext<ReadViewState> updateState) {
        // Every field keeps its value except the seventh, which is cleared to null.
        ReadViewState state = updateState.getState();
        return state.copy(state.getReadItemsFlow(), state.getFeedLoadingState(), state.isPullRefreshing(), state.isErrorBarVisible(), state.isPendingUpdateAvailable(), state.getInfobarModel(), null, state.getReadConfiguration(), state.getShowTelvaRix(), state.getBottomBanner(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getNavigationBarModel(), state.getEngagementHostViewState(), state.getGamificationConfiguration());
    }
}
