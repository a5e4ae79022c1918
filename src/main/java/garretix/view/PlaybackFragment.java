/*
 * Replays the garretix destination composable with the stored back callback, back navigation,
 * invoker and view model, through GarretixDestinationKt.GarretixDestination.
 */
package garretix.view;

import app.navigation6.GarretixInvoker;
import app.navigation6.WebViewBackNavigation;
import garretix.viewmodel.GarretixViewModel;

// Restart lambda that re-invokes the garretix destination composable.
public final class PlaybackFragment implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final WebViewBackNavigation navigation;
    public final GarretixInvoker invoker;
    public final GarretixViewModel viewModel;

    /**
     * The changed argument is accepted but not stored.
     */
    public PlaybackFragment(kotlin.jvm.functions.Function0 onBack, WebViewBackNavigation navigation,
                             GarretixInvoker invoker, GarretixViewModel viewModel, int changed) {
        this.onBack = onBack;
        this.navigation = navigation;
        this.invoker = invoker;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The caller's flags are not used; the constant 1 goes through updateChangedFlags on every
        // call.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The back callback is passed as the same Function0 object each time, so the destination
        // receives an unchanged reference across reruns.
        GarretixDestinationKt.GarretixDestination(this.onBack, this.navigation, this.invoker, this.viewModel, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
