package app.clip.components;

/**
 * Coroutine that passes amount to target only while the enabled state is false.
 */
public final class SetFloatIfUnsetCoroutine extends Pw.i_2 implements Yw.p_2 {

    public final float amount;
    public final e0.k0_2 enabledState;
    public final e0.h0_2 target;

    public SetFloatIfUnsetCoroutine(float f, e0.k0_2 mutableState, e0.h0_2 scrollPosition, Nw.e_2 continuation) {
        super(2, continuation);
        this.amount = f;
        this.enabledState = mutableState;
        this.target = scrollPosition;
    }

    @Override
    public final Nw.e_2 create(Object obj, Nw.e_2 continuation) {
        final var enabled = this.enabledState;
        final var target = this.target;
        return new SetFloatIfUnsetCoroutine(this.amount, enabled, target, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        final var target = (SetFloatIfUnsetCoroutine) create((qx.J_2) obj, (Nw.e_2) obj2);
        return target.invokeSuspend(Iw.G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        Iw.s_2.b(obj);
        // When enabled is true the target keeps its current value; the state is read once per run.
        if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.target.t(this.amount);
        }
        return Iw.G_2.a;
    }
}
