package app.debug;

import Iw.G_2;
import Iw.s_2;

import com.torsano.domain.entities.pages.Page;

public final class PageInvalidateContinuation extends Pw.i_2 implements Yw.p_2 {
    public final PagerDebugOverlay drawable;

    public PageInvalidateContinuation(PagerDebugOverlay pagerDebugOverlay, Nw.e_2 continuation) {
        super(2, continuation);
        this.drawable = pagerDebugOverlay;
    }

    @Override
    public final Nw.e_2 create(Object obj, Nw.e_2 continuation) {
        return new PageInvalidateContinuation(this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Page is passed to create but not stored; only the overlay is kept.
        return ((PageInvalidateContinuation) create((Page) obj, (Nw.e_2) obj2)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        this.drawable.invalidateSelf();
        return G_2.a;
    }
}
