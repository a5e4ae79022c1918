/*
 * Zero-argument callback that asks the held ReadViewModel to launch a RefreshFeedKeepPosition
 * action with a null continuation each time it is invoked, then returns Unit.
 */
package app.read.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshTrigger implements Function0 {

    public final ReadViewModel viewModel;

    public RefreshTrigger(ReadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.launchAction(new RefreshFeedKeepPosition(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
