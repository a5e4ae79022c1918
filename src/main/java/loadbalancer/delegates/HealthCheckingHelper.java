package loadbalancer.delegates;

import Vv.M_2;
import Vv.q_2;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Wraps new subchannels so that a health listener passed in the creation args also receives state
 * updates.
 */
public final class HealthCheckingHelper extends ForwardingHelper {
    public final M_2.e_2 delegate;

    public HealthCheckingHelper(M_2.e_2 helper) {
        Sb.k_2.i(helper, "helper");
        this.delegate = helper;
    }

    @Override
    public final M_2.j_2 a(M_2.b_2 args) {
        M_2.l_2 listener = args.a(M_2.c);
        // The delegate creates the subchannel first; any wrapping only adds behavior around it.
        M_2.j_2 subchannel = super.a(args);
        if (listener != null) {
            Vv.a_2 attributes = subchannel.c();
            Vv.a_2.b_2<Boolean> key = M_2.e;
            // Wraps only when a listener was given and M_2.e is unset. The wrapper sets M_2.e, so
            // an outer helper of this kind will not wrap the subchannel again.
            if (attributes.a.get(key) == null) {
                return new HealthCheckingSubchannel(subchannel, listener);
            }
        }
        return subchannel;
    }

    @Override
    public final M_2.e_2 getDelegate() {
        return this.delegate;
    }

    public static final class HealthCheckingSubchannel extends ForwardingSubchannel {
        public final M_2.j_2 delegate;
        public final M_2.l_2 healthListener;

        public HealthCheckingSubchannel(M_2.j_2 subchannel, M_2.l_2 listener) {
            Sb.k_2.i(subchannel, "delegate");
            this.delegate = subchannel;
            Sb.k_2.i(listener, "healthListener");
            this.healthListener = listener;
        }

        /**
         * Returns a fresh copy of the attributes on every call, with M_2.e forced to TRUE.
         */
        @Override
        public final Vv.a_2 c() {
            Vv.a_2 attributes = this.delegate.c();
            // Throws NullPointerException if the delegate returns no attributes.
            attributes.getClass();
            Vv.a_2.b_2<Boolean> key = M_2.e;
            Boolean valueOf = Boolean.TRUE;
            // M_2.e is inserted first, so the copy below keeps TRUE over any existing value. Keys
            // match by identity.
            IdentityHashMap identityHashMap = new IdentityHashMap(1);
            identityHashMap.put(key, valueOf);
            for (Map.Entry entry : attributes.a.entrySet()) {
                if (!identityHashMap.containsKey(entry.getKey())) {
                    identityHashMap.put((Vv.a_2.b_2) entry.getKey(), entry.getValue());
                }
            }
            return new Vv.a_2(identityHashMap);
        }

        @Override
        public final void h(M_2.l_2 listener) {
            // The caller's listener runs first and healthListener second, and both receive the
            // same state update.
            M_2.l_2 wrapped = new M_2.l_2() {
                @Override
                public final void a(q_2 stateInfo) {
                    listener.a(stateInfo);
                    healthListener.a(stateInfo);
                }
            };
            this.delegate.h(wrapped);
        }

        @Override
        public final M_2.j_2 getDelegate() {
            return this.delegate;
        }
    }
}
