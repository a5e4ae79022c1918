package app.clip.components;

/**
 * Coroutine that passes timeMillis to target only while the enabled state is false.
 */
public final class ApplyIfNotSetCoroutine extends Pw.i_2 implements Yw.p_2 {

    public final long timeMillis;
    public final e0.k0_2 enabledState;
    public final e0.j0_2 target;

    public ApplyIfNotSetCoroutine(long timeMillis, e0.k0_2 mutableState, e0.j0_2 target, Nw.e_2 continuation) {
        super(2, continuation);
        this.timeMillis = timeMillis;
        this.enabledState = mutableState;
        this.target = target;
    }

    @Override
    public final Nw.e_2 create(Object obj, Nw.e_2 continuation) {
        final var sub = this.enabledState;
        final var group = this.target;
        return new ApplyIfNotSetCoroutine(this.timeMillis, sub, group, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        final var group = (ApplyIfNotSetCoroutine) this.create(
                (qx.J_2) obj,
                (Nw.e_2) obj2
        );
        return group.invokeSuspend(Iw.G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        Iw.s_2.b(obj);
        // A true state leaves target untouched; the value is read once at run time, not observed.
        if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.target.C(this.timeMillis);
        }
        return Iw.G_2.a;
    }
}
