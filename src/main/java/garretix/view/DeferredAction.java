package garretix.view;

import garretix.viewmodel.GarretixViewModel;

public final class DeferredAction implements Yw.a_2 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Kind 0 targets a view model; any other kind targets an object whose state is tested.
        switch (kind) {
            case 0:
                GarretixViewModel vm = (GarretixViewModel) target;
                vm.showInterstitialAd();
                vm.navigateBack();
                return Iw.G_2.a;
            default:
                // Returns true unless the current state is of the excluded type.
                return !(((W3.d_2) target).e().a instanceof V3.J_2.a_2);
        }
    }

}
