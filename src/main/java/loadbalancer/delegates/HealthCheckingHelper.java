/*
 * Helper wrapper that attaches a health listener to new subchannels: createSubchannel reads a
 * listener from the creation options, builds the subchannel through the delegate, and wraps it in
 * HealthCheckingSubchannel unless the subchannel already reports a health producer. The wrapper
 * sends each state change both to the listener the caller gives at start and to that health
 * listener, and its attributes report the producer key as TRUE.
 */
package loadbalancer.delegates;

import io.grpc.Attributes;
import io.grpc.LoadBalancer;
import io.grpc.ConnectivityStateInfo;

import java.util.IdentityHashMap;
import java.util.Map;

public final class HealthCheckingHelper extends ForwardingHelper {
    public final LoadBalancer.Helper delegate;

    /**
     * A null helper throws NullPointerException with the message helper.
     */
    public HealthCheckingHelper(LoadBalancer.Helper helper) {
        com.google.common.base.Preconditions.checkNotNull(helper, "helper");
        this.delegate = helper;
    }

    @Override
    public final LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) {
        // The option is read first, and the same args then go unchanged to the delegate, so the
        // delegate sees the listener option as well.
        LoadBalancer.SubchannelStateListener listener = args.getOption(LoadBalancer.HEALTH_CONSUMER_LISTENER_ARG_KEY);
        LoadBalancer.Subchannel subchannel = super.createSubchannel(args);
        if (listener != null) {
            Attributes attributes = subchannel.getAttributes();
            Attributes.Key<Boolean> key = LoadBalancer.HAS_HEALTH_PRODUCER_LISTENER_KEY;
            // Wraps only when a listener was given and HAS_HEALTH_PRODUCER_LISTENER_KEY is unset. The wrapper sets it, so
            // an outer helper of this kind will not wrap the subchannel again.
            if (attributes.get(key) == null) {
                return new HealthCheckingSubchannel(subchannel, listener);
            }
        }
        return subchannel;
    }

    @Override
    public final LoadBalancer.Helper getDelegate() {
        return this.delegate;
    }

    public static final class HealthCheckingSubchannel extends ForwardingSubchannel {
        public final LoadBalancer.Subchannel delegate;
        public final LoadBalancer.SubchannelStateListener healthListener;

        public HealthCheckingSubchannel(LoadBalancer.Subchannel subchannel, LoadBalancer.SubchannelStateListener listener) {
            // Both arguments are checked for null in order, so a null subchannel is reported
            // before a null listener.
            com.google.common.base.Preconditions.checkNotNull(subchannel, "delegate");
            this.delegate = subchannel;
            com.google.common.base.Preconditions.checkNotNull(listener, "healthListener");
            this.healthListener = listener;
        }

        /**
         * Returns a fresh copy of the attributes on every call, with HAS_HEALTH_PRODUCER_LISTENER_KEY forced to TRUE.
         */
        @Override
        public final Attributes getAttributes() {
            Attributes attributes = this.delegate.getAttributes();
            // Throws NullPointerException if the delegate returns null attributes.
            attributes.getClass();
            Attributes.Key<Boolean> key = LoadBalancer.HAS_HEALTH_PRODUCER_LISTENER_KEY;
            Boolean valueOf = Boolean.TRUE;
            // The key is set on a copy, so TRUE replaces any existing value. Keys
            // match by identity.
            return attributes.toBuilder().set(key, valueOf).build();
        }

        @Override
        public final void start(LoadBalancer.SubchannelStateListener listener) {
            LoadBalancer.SubchannelStateListener wrapped = new LoadBalancer.SubchannelStateListener() {
                @Override
                public final void onSubchannelState(ConnectivityStateInfo stateInfo) {
                    // The caller's listener runs first, and if it throws, the health listener is
                    // not told of that state.
                    listener.onSubchannelState(stateInfo);
                    healthListener.onSubchannelState(stateInfo);
                }
            };
            // Only the combined listener reaches the delegate, so every state update passes
            // through both listeners in that order.
            this.delegate.start(wrapped);
        }

        @Override
        public final LoadBalancer.Subchannel getDelegate() {
            return this.delegate;
        }
    }
}
