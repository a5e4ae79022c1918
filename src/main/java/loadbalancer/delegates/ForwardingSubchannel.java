package loadbalancer.delegates;

import Vv.M_2;
import Vv.w_2;

import java.util.List;

/**
 * Forwards to getDelegate(). g, i and toString stay overridable, while b, d, e and f are final;
 * HealthCheckingSubchannel adds c and h on top.
 */
public abstract class ForwardingSubchannel extends M_2.j_2 {

    @Override
    public final List<w_2> b() {
        return this.getDelegate().b();
    }

    @Override
    public final Vv.e_2 d() {
        return this.getDelegate().d();
    }

    @Override
    public final Object e() {
        return this.getDelegate().e();
    }

    @Override
    public final void f() {
        this.getDelegate().f();
    }

    @Override
    public void g() {
        this.getDelegate().g();
    }

    @Override
    public void i(List<w_2> list) {
        this.getDelegate().i(list);
    }

    public abstract M_2.j_2 getDelegate();

    @Override
    public String toString() {
        Sb.g_2.a_2 b = Sb.g_2.b(this);
        b.b(this.getDelegate(), "delegate");
        return b.toString();
    }
}
