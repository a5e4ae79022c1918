/*
 * No-argument action that makes the watch view model launch a new
 * InvalidateNetworkConnectionCollector task. That task is built with 2 and a null continuation.
 */
package app.watch;

import app.watch.viewmodel.InvalidateNetworkConnectionCollector;
import app.watch.viewmodel.WatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WatchLoadAction implements Function0 {
    public final WatchViewModel viewModel;

    public WatchLoadAction(final WatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.launchWatchTask(new InvalidateNetworkConnectionCollector(2, null));
        return Unit.INSTANCE;
    }
}
