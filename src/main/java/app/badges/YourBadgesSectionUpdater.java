/*
 * Restart lambda for YourBadgesScreen holding the view state, view model and modifier of the
 * previous call.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import badge.model.YourBadgesViewModel;

import badge.model.YourBadgesViewState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class YourBadgesSectionUpdater implements Function2 {
    public final YourBadgesViewState $state;
    public final YourBadgesViewModel $viewModel;
    public final Modifier.Companion $modifier;

    /**
     * The changed value is dropped and only the three references are kept, so a restart redraws
     * the state captured here, not any newer one.
     */
    public YourBadgesSectionUpdater(YourBadgesViewState $state, YourBadgesViewModel $viewModel, Modifier.Companion $modifier, int changed) {
        this.$state = $state;
        this.$viewModel = $viewModel;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $force) {
        // Flag 1 forces recomposition of the screen.
        YourBadgesScreenKt.YourBadgesScreen(this.$state, this.$viewModel, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
