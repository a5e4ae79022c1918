package loadbalancer.delegates;

import io.grpc.LoadBalancer;
import io.grpc.Status;

/**
 * Forwards canHandleEmptyAddressListFromNameResolution, handleNameResolutionError and requestConnection to getDelegate(). These are final, so a subclass can alter only the members
 * left open.
 */
public abstract class ForwardingLoadBalancer extends LoadBalancer {

    @Override
    public final boolean canHandleEmptyAddressListFromNameResolution() {
        return this.getDelegate().canHandleEmptyAddressListFromNameResolution();
    }

    @Override
    public final void handleNameResolutionError(Status status) {
        this.getDelegate().handleNameResolutionError(status);
    }

    @Override
    public final void requestConnection() {
        this.getDelegate().requestConnection();
    }

    public abstract LoadBalancer getDelegate();

    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper b = com.google.common.base.MoreObjects.toStringHelper(this);
        b.add("delegate", this.getDelegate());
        return b.toString();
    }

}
