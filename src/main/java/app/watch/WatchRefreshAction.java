/*
 * Pull-to-refresh action. It marks the view model as refreshing, tracks a c_feed_refresh event on
 * the second view model's analytics, then refreshes the paging feed.
 */
package app.watch;

import androidx.paging.compose.LazyPagingItems;

import analytics.AnalyticsEvent;
import app.analytics5.BaseAnalytics;
import app.watch.viewmodel.WatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WatchRefreshAction implements Function0 {
    public final WatchViewModel viewModel;
    public final WatchViewModel onStart;
    public final LazyPagingItems $feedController;

    public WatchRefreshAction(final WatchViewModel viewModel, final WatchViewModel onStart, final LazyPagingItems feedController) {
        this.viewModel = viewModel;
        this.onStart = onStart;
        this.$feedController = feedController;
    }

    @Override
    public final Object invoke() {
        // The refreshing state is set before the reload starts. Nothing in this action sets it
        // back to false.
        this.viewModel.setPullRefreshingState(true);
        BaseAnalytics watchInteractor = this.onStart.watchInteractor;
        // The event carries an empty parameter map.
        AnalyticsEvent event = new AnalyticsEvent("c_feed_refresh", kotlin.collections.MapsKt.emptyMap());
        watchInteractor.combinedStrategy.track(event);
        this.$feedController.refresh();
        return Unit.INSTANCE;
    }
}
