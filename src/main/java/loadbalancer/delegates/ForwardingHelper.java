package loadbalancer.delegates;

import Vv.M_2;
import Vv.p_2;
import Vv.q0;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Forwards each helper call to getDelegate(). Only a and f stay overridable: PendingUpdateHelper
 * overrides f to hold updates, and HealthCheckingHelper overrides a to wrap subchannels.
 */
public abstract class ForwardingHelper extends M_2.e_2 {

    @Override
    public M_2.j_2 a(M_2.b_2 args) {
        return this.getDelegate().a(args);
    }

    @Override
    public final Vv.e_2 b() {
        return this.getDelegate().b();
    }

    @Override
    public final ScheduledExecutorService c() {
        return this.getDelegate().c();
    }

    @Override
    public final q0 d() {
        return this.getDelegate().d();
    }

    @Override
    public final void e() {
        this.getDelegate().e();
    }

    @Override
    public void f(p_2 state, M_2.k_2 picker) {
        this.getDelegate().f(state, picker);
    }

    public abstract M_2.e_2 getDelegate();

    @Override
    public final String toString() {
        Sb.g_2.a_2 b = Sb.g_2.b(this);
        b.b(this.getDelegate(), "delegate");
        return b.toString();
    }
}
