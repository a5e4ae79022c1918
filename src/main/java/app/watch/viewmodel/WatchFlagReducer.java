/*
 * Reducer that returns a copy of the watch feed state with only the error-dialog visibility set to
 * the stored flag.
 */
package app.watch.viewmodel;

import org.orbitmvi.orbit.syntax.IntentContext;

import kotlin.jvm.functions.Function1;

public final class WatchFlagReducer implements Function1 {
    public final boolean flag;

    public WatchFlagReducer(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        IntentContext actionState = (IntentContext) obj;
        WatchFeedViewState watchFeedViewState = (WatchFeedViewState) actionState.getState();
        // For example a flag of true on a state with the dialog hidden yields the same state with
        // the dialog shown; the other ten fields are carried over as read.
        return watchFeedViewState.copy(watchFeedViewState.getFeedItems(), watchFeedViewState.getPageLoadState(), watchFeedViewState.isGjHeaderAvailable(), watchFeedViewState.isPullRefreshing(), watchFeedViewState.getInfobar$app(), this.flag, watchFeedViewState.getErrorDialogUiModel(), watchFeedViewState.getActiveBottomNavTab(), watchFeedViewState.getNavigationBarModel(), watchFeedViewState.getEngagementHostViewState(), watchFeedViewState.getGamificationConfiguration());
    }
}
