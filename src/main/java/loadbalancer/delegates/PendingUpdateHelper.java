/*
 * Helper given to a balancer managed by GracefulSwitchLoadBalancer that routes that balancer's
 * state updates through the owner's shared fields (pendingLb, currentLb, initialLb, connected,
 * state, picker) and calls the owner's swap at each switch point. All other helper calls go
 * straight to the owner's helper.
 */
package loadbalancer.delegates;

import io.grpc.LoadBalancer;
import io.grpc.ConnectivityState;

public final class PendingUpdateHelper extends ForwardingHelper {
    /**
     * Must be set to the balancer this helper serves, because updates from a balancer that is
     * neither the owner's pending nor its current one are dropped.
     */
    public LoadBalancer currentLb;
    public final GracefulSwitchLoadBalancer owner;

    public PendingUpdateHelper(GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer) {
        this.owner = gracefulSwitchLoadBalancer;
    }

    // State updates from the pending balancer are held until it is READY; updates from the
    // current balancer are forwarded unless it leaves READY while a real pending balancer waits.
    @Override
    public final void updateBalancingState(ConnectivityState newState, LoadBalancer.SubchannelPicker newPicker) {
        LoadBalancer lb = this.currentLb;
        GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer = this.owner;
        LoadBalancer pendingLb = gracefulSwitchLoadBalancer.pendingLb;
        if (lb == pendingLb) {
            // Throws IllegalStateException if the current balancer is not marked connected.
            com.google.common.base.Preconditions.checkState(gracefulSwitchLoadBalancer.connected, "there's pending lb while current lb has been out of READY");
            gracefulSwitchLoadBalancer.state = newState;
            gracefulSwitchLoadBalancer.picker = newPicker;
            if (newState == ConnectivityState.READY) {
                gracefulSwitchLoadBalancer.swap();
                return;
            }
        } else if (lb == gracefulSwitchLoadBalancer.currentLb) {
            boolean z = newState == ConnectivityState.READY;
            gracefulSwitchLoadBalancer.connected = z;
            // For example, when the current balancer drops from READY to CONNECTING while a
            // pending balancer other than initialLb exists, swap runs and this update is not
            // forwarded.
            if (!z && pendingLb != gracefulSwitchLoadBalancer.initialLb) {
                gracefulSwitchLoadBalancer.swap();
                return;
            }
            gracefulSwitchLoadBalancer.helper.updateBalancingState(newState, newPicker);
        }
    }

    @Override
    public final LoadBalancer.Helper getDelegate() {
        return this.owner.helper;
    }
}
