/*
 * No-argument action that retries the paging feed only while the feed state reports its error
 * dialog as visible. In every other case it does nothing and returns Unit.
 */
package app.watch;

import androidx.paging.compose.LazyPagingItems;

import app.watch.viewmodel.WatchFeedViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalDismissAction implements Function0 {

    public final WatchFeedViewState $feedState;
    public final LazyPagingItems $feedController;

    public ConditionalDismissAction(final WatchFeedViewState feedState, final LazyPagingItems feedController) {
        this.$feedState = feedState;
        this.$feedController = feedController;
    }

    @Override
    public final Object invoke() {
        if (this.$feedState.isErrorDialogVisible()) {
            // retry on LazyPagingItems re-runs loads that failed.
            this.$feedController.retry();
        }
        return Unit.INSTANCE;
    }
}
