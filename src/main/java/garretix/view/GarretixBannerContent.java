/*
 * Stores the bell flag, label, view model and the caller's changed flags, so
 * GarretixScreenKt.GarretixBanner can be composed again with the same inputs.
 */
package garretix.view;

import garretix.viewmodel.GarretixViewModel;

public final class GarretixBannerContent implements kotlin.jvm.functions.Function2 {
    public final boolean showBell;
    public final String label;
    public final GarretixViewModel viewModel;
    public final int changed;

    public GarretixBannerContent(boolean showBell, String label, GarretixViewModel viewModel, int changed) {
        this.showBell = showBell;
        this.label = label;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Unlike most of the neighbouring replay classes, this one reuses the stored flags and
        // sets their lowest bit. A stored 4 becomes 5, and 5 stays 5.
        int updatedChange = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        GarretixScreenKt.GarretixBanner(this.showBell, this.label, this.viewModel, composer, updatedChange);
        return kotlin.Unit.INSTANCE;
    }
}
