/*
 * Restart lambda for YourBadgesDestination. It keeps the back-click callback and view model passed
 * to the earlier call, and when Compose invokes it, calls YourBadgesDestination again with the
 * same objects and flag value 1, the force bit; the constructor's changed argument is not kept.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import badge.model.YourBadgesViewModel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class YourBadgesPageUpdater implements Function2 {
    public final Function0 $onBackClick;
    public final YourBadgesViewModel $viewModel;

    public YourBadgesPageUpdater(Function0 $onBackClick, YourBadgesViewModel $viewModel, int changed) {
        this.$onBackClick = $onBackClick;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $force) {
        YourBadgesDestinationKt.YourBadgesDestination(this.$onBackClick, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
