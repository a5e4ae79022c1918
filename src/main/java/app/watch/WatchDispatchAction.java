/*
 * No-argument action whose behaviour depends on kind. Kind 0, set by the first constructor, sends
 * an item event through the view model's analytics and then asks the navigation view model to play
 * the item by its id. Any other kind calls a two-string callback. The untyped first, second and
 * post fields hold different things for each kind, so the casts in invoke are valid only for the
 * constructor that built the object.
 */
package app.watch;

import app.analytics5.BaseAnalytics;
import app.feed.model.Identifiable;
import app.watch.model.WatchVideoItemModel;
import app.watch.viewmodel.WatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchDispatchAction implements Function0 {
    // 0: open a video item, otherwise: pass the two strings to a callback
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object post;

    public WatchDispatchAction(final WatchViewModel viewModel, final Identifiable historicalNotes, final WatchViewModel navController) {
        this.kind = 0;
        this.first = viewModel;
        this.second = historicalNotes;
        this.post = navController;
    }

    public WatchDispatchAction(final Function2 callback, final String firstArg, final String secondArg) {
        this.kind = 1;
        this.first = callback;
        // post receives the first string and second receives the second string, so the callback
        // gets them in constructor order.
        this.post = firstArg;
        this.second = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The Identifiable must be a WatchVideoItemModel, otherwise this cast throws
                // ClassCastException.
                WatchVideoItemModel item = (WatchVideoItemModel) this.second;
                BaseAnalytics.sendItemEvent(((WatchViewModel) this.first).watchInteractor, item, null, null, null, null, null, 62);
                String url = item.itemId;
                ((WatchViewModel) this.post).onPlayVideoItemClicked(url);
                return Unit.INSTANCE;
            }
            default: {
                ((Function2) this.first).invoke((String) this.post, (String) this.second);
                return Unit.INSTANCE;
            }
        }
    }
}
