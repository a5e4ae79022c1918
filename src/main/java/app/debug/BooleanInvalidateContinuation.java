package app.debug;

import Iw.G_2;
import Iw.s_2;

/**
 * Runs once for each emitted Boolean. The value is ignored; each emission only forces the overlay
 * to redraw.
 */
public final class BooleanInvalidateContinuation extends Pw.i_2 implements Yw.p_2 {
    public final PagerDebugOverlay drawable;

    public BooleanInvalidateContinuation(PagerDebugOverlay pagerDebugOverlay, Nw.e_2 continuation) {
        super(2, continuation);
        this.drawable = pagerDebugOverlay;
    }

    @Override
    public final Nw.e_2 create(Object obj, Nw.e_2 continuation) {
        return new BooleanInvalidateContinuation(this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unboxing here throws NullPointerException if the emitted Boolean is null.
        return ((BooleanInvalidateContinuation) create(((Boolean) obj).booleanValue(), (Nw.e_2) obj2)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        this.drawable.invalidateSelf();
        return G_2.a;
    }
}
