/*
 * Builds a new ReadViewState from the current one by calling copy with the stored flow of paged
 * Identifiable items as the first argument and every other argument read back through the state's
 * getters. It is a one-argument function over an IntentContext, so a state reducer can apply it to
 * whatever state is current.
 */
package app.read.viewmodel;

import androidx.paging.PagingData;
import app.feed.model.Identifiable;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

public final class ConfigStateUpdater implements Function1<IntentContext<ReadViewState>, ReadViewState> {

    public final Flow<PagingData<Identifiable>> readConfig;

    public ConfigStateUpdater(Flow<PagingData<Identifiable>> readConfig) {
        this.readConfig = readConfig;
    }

    @Override
    public final ReadViewState invoke(IntentContext<ReadViewState> updateState) {
        // Only the read config is replaced; every other field keeps its value.
        ReadViewState state = updateState.getState();
        // The first copy argument is the slot the other updaters fill from getReadItemsFlow, so
        // the stored flow takes the place of the read items flow.
        return state.copy(this.readConfig, state.getFeedLoadingState(), state.isPullRefreshing(), state.isErrorBarVisible(), state.isPendingUpdateAvailable(), state.getInfobarModel(), state.isNetworkConnected(), state.getReadConfiguration(), state.getShowTelvaRix(), state.getBottomBanner(), state.getShouldDisplayLoadingRetractableBannerPlaceholder(), state.getNavigationBarModel(), state.getEngagementHostViewState(), state.getGamificationConfiguration());
    }
}
