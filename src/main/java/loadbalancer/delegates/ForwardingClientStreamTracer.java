package loadbalancer.delegates;

import Vv.V_2;

/**
 * Passes every tracer callback to delegate() unchanged, with the same arguments. All overrides are
 * final, so a subclass only picks the target and cannot intercept single events.
 */
public abstract class ForwardingClientStreamTracer extends Vv.i_2 {

    @Override
    public final void l(int i) {
        this.delegate().l(i);
    }

    @Override
    public final void m(int i, long j, long j2) {
        this.delegate().m(i, j, j2);
    }

    @Override
    public final void n(long j) {
        this.delegate().n(j);
    }

    @Override
    public final void o(long j) {
        this.delegate().o(j);
    }

    @Override
    public final void p(int i) {
        this.delegate().p(i);
    }

    @Override
    public final void q(int i, long j, long j2) {
        this.delegate().q(i, j, j2);
    }

    @Override
    public final void r(long j) {
        this.delegate().r(j);
    }

    @Override
    public final void s(long j) {
        this.delegate().s(j);
    }

    @Override
    public final String toString() {
        Sb.g_2.a_2 b = Sb.g_2.b(this);
        b.b(this.delegate(), "delegate");
        return b.toString();
    }

    @Override
    public final void u() {
        this.delegate().u();
    }

    @Override
    public final void v() {
        this.delegate().v();
    }

    @Override
    public final void w(V_2 metadata) {
        this.delegate().w(metadata);
    }

    @Override
    public final void x(V_2 metadata) {
        this.delegate().x(metadata);
    }

    @Override
    public final void y() {
        this.delegate().y();
    }

    @Override
    public final void z(Vv.a_2 attributes, V_2 metadata) {
        this.delegate().z(attributes, metadata);
    }

    /**
     * Called afresh for every forwarded event, so the target may change between events; it must
     * not return null.
     */
    protected abstract Vv.i_2 delegate();
}
