package garretix.view;

import app.navigation6.GarretixInvoker;
import app.navigation6.WebViewBackNavigation;
import garretix.viewmodel.GarretixViewModel;

// Restart lambda that re-invokes the garretix destination composable.
public final class PlaybackFragment implements Yw.p_2 {
    public final Yw.a_2 onBack;
    public final WebViewBackNavigation navigation;
    public final GarretixInvoker invoker;
    public final GarretixViewModel viewModel;

    public PlaybackFragment(Yw.a_2 onBack, WebViewBackNavigation navigation,
                             GarretixInvoker invoker, GarretixViewModel viewModel, int changed) {
        this.onBack = onBack;
        this.navigation = navigation;
        this.invoker = invoker;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        // Recomputes the changed flags with bit 1 forced on, so the restarted call recomposes
        // instead of reusing the earlier flags.
        int updatedChanged = Q9.c_2.c(1);
        GarretixDestinationKt.GarretixDestination(this.onBack, this.navigation, this.invoker, this.viewModel, composer, updatedChanged);
        return Iw.G_2.a;
    }
}
