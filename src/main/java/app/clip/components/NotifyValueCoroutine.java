package app.clip.components;

/**
 * Coroutine that reports the current boolean of valueState to the callback once per run.
 */
public final class NotifyValueCoroutine extends Pw.i_2 implements Yw.p_2 {

    public final Yw.l_2 callback;
    public final e0.k0_2 valueState;

    public NotifyValueCoroutine(Yw.l_2 function1, e0.k0_2 mutableState, Nw.e_2 continuation) {
        super(2, continuation);
        this.callback = function1;
        this.valueState = mutableState;
    }

    @Override
    public final Nw.e_2 create(Object obj, Nw.e_2 continuation) {
        return new NotifyValueCoroutine(this.callback, this.valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyValueCoroutine) create((qx.J_2) obj, (Nw.e_2) obj2)).invokeSuspend(Iw.G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        Iw.s_2.b(obj);
        // The state must hold a Boolean; any other value makes this cast throw.
        Boolean valueOf = ((Boolean) this.valueState.getValue()).booleanValue();
        final var callback = this.callback;
        callback.invoke(valueOf);
        return Iw.G_2.a;
    }
}
