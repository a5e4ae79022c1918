/*
 * Action that calls showInterstitialAd and then navigateBack on the stored view model, in that
 * order, the same steps as DeferredAction's kind 0 path.
 */
package garretix.view;

import garretix.viewmodel.GarretixViewModel;

public final class RefreshAction implements kotlin.jvm.functions.Function0 {
    public final GarretixViewModel viewModel;

    public RefreshAction(GarretixViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        GarretixViewModel viewModel = this.viewModel;
        viewModel.showInterstitialAd();
        viewModel.navigateBack();
        return kotlin.Unit.INSTANCE;
    }
}
