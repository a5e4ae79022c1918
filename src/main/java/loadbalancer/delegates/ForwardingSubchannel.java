/*
 * Decorator base for a gRPC LoadBalancer.Subchannel that sends each call on to getDelegate()
 * unchanged, reading the delegate again on every call.
 */
package loadbalancer.delegates;

import io.grpc.LoadBalancer;
import io.grpc.EquivalentAddressGroup;

import java.util.List;

/**
 * Forwards to getDelegate(). shutdown, updateAddresses and toString stay overridable, while getAllAddresses, getChannelLogger, getInternalSubchannel and requestConnection are final;
 * HealthCheckingSubchannel adds getAttributes and start on top.
 */
public abstract class ForwardingSubchannel extends LoadBalancer.Subchannel {

    @Override
    public final List<EquivalentAddressGroup> getAllAddresses() {
        return this.getDelegate().getAllAddresses();
    }

    @Override
    public final io.grpc.ChannelLogger getChannelLogger() {
        return this.getDelegate().getChannelLogger();
    }

    @Override
    public final Object getInternalSubchannel() {
        return this.getDelegate().getInternalSubchannel();
    }

    @Override
    public final void requestConnection() {
        this.getDelegate().requestConnection();
    }

    /**
     * Left open so a wrapper can add work around shutdown, while the default only shuts down the
     * delegate.
     */
    @Override
    public void shutdown() {
        this.getDelegate().shutdown();
    }

    @Override
    public void updateAddresses(List<EquivalentAddressGroup> list) {
        this.getDelegate().updateAddresses(list);
    }

    /**
     * Looked up on every call, and HealthCheckingSubchannel returns a fixed field here, so its
     * calls always reach the same subchannel.
     */
    public abstract LoadBalancer.Subchannel getDelegate();

    /**
     * Unlike the other forwarders in this package, this toString can be overridden.
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper b = com.google.common.base.MoreObjects.toStringHelper(this);
        b.add("delegate", this.getDelegate());
        return b.toString();
    }
}
