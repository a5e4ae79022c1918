/*
 * Returns a copy of the current ReadViewState with the stored FeedItem2 and boolean written into
 * the tenth and eleventh copy arguments, the slots the other updaters fill from getBottomBanner
 * and getShouldDisplayLoadingRetractableBannerPlaceholder.
 */
package app.read.viewmodel;

import app.feed.ads.FeedItem2;
import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

public final class FilterStateUpdater implements Function1<IntentContext<ReadViewState>, ReadViewState> {

    public final FeedItem2 filter;
    public final boolean selected;

    public FilterStateUpdater(FeedItem2 filter, boolean selected) {
        this.filter = filter;
        this.selected = selected;
    }

    @Override
    public final ReadViewState invoke(IntentContext<ReadViewState> updateState) {
        ReadViewState state = updateState.getState();
        // All other arguments come from the current state, so two invokes on the same state give
        // the same field values.
        return state.copy(state.getReadItemsFlow(), state.getFeedLoadingState(), state.isPullRefreshing(), state.isErrorBarVisible(), state.isPendingUpdateAvailable(), state.getInfobarModel(), state.isNetworkConnected(), state.getReadConfiguration(), state.getShowTelvaRix(), this.filter, this.selected, state.getNavigationBarModel(), state.getEngagementHostViewState(), state.getGamificationConfiguration());
    }
}
