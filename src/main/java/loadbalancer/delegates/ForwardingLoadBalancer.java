package loadbalancer.delegates;

import Vv.M_2;
import Vv.m0_2;

/**
 * Forwards b, c and e to getDelegate(). These are final, so a subclass can alter only the members
 * left open.
 */
public abstract class ForwardingLoadBalancer extends M_2 {

    @Override
    public final boolean b() {
        return this.getDelegate().b();
    }

    @Override
    public final void c(m0_2 status) {
        this.getDelegate().c(status);
    }

    @Override
    public final void e() {
        this.getDelegate().e();
    }

    public abstract M_2 getDelegate();

    @Override
    public final String toString() {
        Sb.g_2.a_2 b = Sb.g_2.b(this);
        b.b(this.getDelegate(), "delegate");
        return b.toString();
    }

}
