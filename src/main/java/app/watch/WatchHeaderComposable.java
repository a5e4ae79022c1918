/*
 * Restart lambda that calls WatchScreenHostKt.WatchScreenHost again with the captured consent
 * manager, settings entry, padding values and view model when Compose recomposes this scope.
 */
package app.watch;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.settings.SettingsEntry;
import app.watch.viewmodel.WatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import privacy.ConsentManager;

public final class WatchHeaderComposable implements Function2 {
    public final ConsentManager $consentManager;
    public final SettingsEntry $state;
    public final PaddingValues $shape;
    public final WatchViewModel viewModel;


    /**
     * $changed is accepted but not kept.
     */
    public WatchHeaderComposable(ConsentManager consentManager, SettingsEntry state, PaddingValues shape, WatchViewModel viewModel, int $changed) {
        this.$consentManager = consentManager;
        this.$state = state;
        this.$shape = shape;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Flags are rebuilt from the constant 1, and the second invoke argument is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WatchScreenHostKt.WatchScreenHost(this.$consentManager, this.$state, this.$shape, this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
