package loadbalancer.delegates;

import Vv.M_2;
import Vv.p_2;

public final class PendingUpdateHelper extends ForwardingHelper {
    public M_2 currentLb;
    public final GracefulSwitchLoadBalancer owner;

    public PendingUpdateHelper(GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer) {
        this.owner = gracefulSwitchLoadBalancer;
    }

    // State updates from the pending balancer are held until it is READY; updates from the
    // current balancer are forwarded unless it leaves READY while a real pending balancer waits.
    @Override
    public final void f(p_2 newState, M_2.k_2 newPicker) {
        // currentLb is the balancer this helper reports for, and it is compared by identity with
        // the owner's slots.
        M_2 lb = this.currentLb;
        GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer = this.owner;
        M_2 pendingLb = gracefulSwitchLoadBalancer.pendingLb;
        // An update from a balancer that is neither pending nor current is dropped silently.
        if (lb == pendingLb) {
            Sb.k_2.l("there's pending lb while current lb has been out of READY", gracefulSwitchLoadBalancer.connected);
            gracefulSwitchLoadBalancer.state = newState;
            gracefulSwitchLoadBalancer.picker = newPicker;
            if (newState == p_2.READY) {
                // State and picker are stored before the swap, so the owner already holds the
                // pending balancer's latest update when it switches.
                gracefulSwitchLoadBalancer.swap();
                return;
            }
        } else if (lb == gracefulSwitchLoadBalancer.currentLb) {
            boolean z = newState == p_2.READY;
            // connected is refreshed before the decision below.
            gracefulSwitchLoadBalancer.connected = z;
            // When the pending slot still holds initialLb there is nothing to switch to, so the
            // non-READY update is forwarded instead.
            if (!z && pendingLb != gracefulSwitchLoadBalancer.initialLb) {
                gracefulSwitchLoadBalancer.swap();
                return;
            }
            gracefulSwitchLoadBalancer.helper.f(newState, newPicker);
        }
    }

    @Override
    public final M_2.e_2 getDelegate() {
        return this.owner.helper;
    }
}
