/*
 * Zero-argument action whose behavior depends on kind. Kind 0 treats target as the view model,
 * shows the interstitial ad and then navigates back. Any other kind treats target as paging items.
 */
package garretix.view;

import garretix.viewmodel.GarretixViewModel;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                GarretixViewModel vm = (GarretixViewModel) target;
                vm.showInterstitialAd();
                vm.navigateBack();
                return kotlin.Unit.INSTANCE;
            default:
                // Returns a boxed Boolean: true while refresh is loading or idle, false once
                // refresh is in the Error state.
                return !(((androidx.paging.compose.LazyPagingItems) target).getLoadState().getRefresh() instanceof androidx.paging.LoadState.Error);
        }
    }

}
