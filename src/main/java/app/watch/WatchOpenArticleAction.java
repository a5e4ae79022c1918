/*
 * No-argument click action for a header item. It sends an item event through the first view
 * model's analytics, then asks the navigation view model to play the item by its id.
 */
package app.watch;

import app.analytics5.BaseAnalytics;
import app.feed.model.Identifiable;
import app.watch.model.WatchHeaderItemModel;
import app.watch.viewmodel.WatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WatchOpenArticleAction implements Function0 {
    public final WatchViewModel viewModel;
    public final Identifiable historicalNotes;
    public final WatchViewModel navController;

    public WatchOpenArticleAction(final WatchViewModel viewModel, final Identifiable historicalNotes, final WatchViewModel navController) {
        this.viewModel = viewModel;
        this.historicalNotes = historicalNotes;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The Identifiable must be a WatchHeaderItemModel, otherwise this cast throws.
        WatchHeaderItemModel item = (WatchHeaderItemModel) this.historicalNotes;
        BaseAnalytics.sendItemEvent(this.viewModel.watchInteractor, item, null, null, null, null, null, 62);
        String url = item.itemId;
        // The analytics event is sent before this call, so it is recorded even if playback
        // handling throws.
        this.navController.onPlayVideoItemClicked(url);
        return Unit.INSTANCE;
    }
}
