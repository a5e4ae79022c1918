/*
 * Reducer that returns a copy of the watch feed state with only the GJ header availability set to
 * the stored flag.
 */
package app.watch.viewmodel;

import org.orbitmvi.orbit.syntax.IntentContext;

import kotlin.jvm.functions.Function1;

public final class WatchFlagReducerAlt implements Function1 {
    public final boolean flag;

    public WatchFlagReducerAlt(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        IntentContext state = (IntentContext) obj;
        WatchFeedViewState feedViewState = (WatchFeedViewState) state.getState();
        // The flag goes in the third position of copy, so feed items, page load state and the
        // other eight fields are kept as they are.
        return feedViewState.copy(feedViewState.getFeedItems(), feedViewState.getPageLoadState(), this.flag, feedViewState.isPullRefreshing(), feedViewState.getInfobar$app(), feedViewState.isErrorDialogVisible(), feedViewState.getErrorDialogUiModel(), feedViewState.getActiveBottomNavTab(), feedViewState.getNavigationBarModel(), feedViewState.getEngagementHostViewState(), feedViewState.getGamificationConfiguration());
    }
}
