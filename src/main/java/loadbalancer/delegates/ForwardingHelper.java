/*
 * Decorator base for a gRPC LoadBalancer.Helper: each call reads getDelegate() again and passes
 * arguments and results through untouched, and toString prints the delegate.
 */
package loadbalancer.delegates;

import io.grpc.LoadBalancer;
import io.grpc.ConnectivityState;
import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Forwards each helper call to getDelegate(). Only createSubchannel and updateBalancingState stay overridable: PendingUpdateHelper
 * overrides updateBalancingState to hold updates, and HealthCheckingHelper overrides createSubchannel to wrap subchannels.
 */
public abstract class ForwardingHelper extends LoadBalancer.Helper {

    /**
     * Returns the delegate's subchannel as it is, and HealthCheckingHelper calls this through
     * super and may wrap the result.
     */
    @Override
    public LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) {
        return this.getDelegate().createSubchannel(args);
    }

    @Override
    public final io.grpc.ChannelLogger getChannelLogger() {
        return this.getDelegate().getChannelLogger();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return this.getDelegate().getScheduledExecutorService();
    }

    @Override
    public final SynchronizationContext getSynchronizationContext() {
        return this.getDelegate().getSynchronizationContext();
    }

    @Override
    public final io.grpc.ManagedChannel createOobChannel(io.grpc.EquivalentAddressGroup eag, String authority) {
        return this.getDelegate().createOobChannel(eag, authority);
    }

    @Override
    public final String getAuthority() {
        return this.getDelegate().getAuthority();
    }

    @Override
    public final void refreshNameResolution() {
        this.getDelegate().refreshNameResolution();
    }

    /**
     * PendingUpdateHelper overrides this and forwards to its owner's helper only when its routing
     * rules allow.
     */
    @Override
    public void updateBalancingState(ConnectivityState state, LoadBalancer.SubchannelPicker picker) {
        this.getDelegate().updateBalancingState(state, picker);
    }

    /**
     * Called on every forwarded call and never cached, so whatever it returns at that moment
     * receives the call, and a null result makes each call throw NullPointerException.
     */
    public abstract LoadBalancer.Helper getDelegate();

    @Override
    public final String toString() {
        // The delegate's own toString is embedded, so a chain of forwarders prints as nested text.
        com.google.common.base.MoreObjects.ToStringHelper b = com.google.common.base.MoreObjects.toStringHelper(this);
        b.add("delegate", this.getDelegate());
        return b.toString();
    }
}
