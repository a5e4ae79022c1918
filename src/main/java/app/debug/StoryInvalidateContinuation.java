package app.debug;

import Iw.G_2;
import Iw.s_2;

import com.torsano.domain.entities.stories.Story;

/**
 * Runs once for each emitted Story. The story is ignored; each one only forces a redraw of the
 * overlay.
 */
public final class StoryInvalidateContinuation extends Pw.i_2 implements Yw.p_2 {
    public final PagerDebugOverlay drawable;

    public StoryInvalidateContinuation(PagerDebugOverlay pagerDebugOverlay, Nw.e_2 continuation) {
        super(2, continuation);
        this.drawable = pagerDebugOverlay;
    }

    @Override
    public final Nw.e_2 create(Object obj, Nw.e_2 continuation) {
        return new StoryInvalidateContinuation(this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Story is passed to create but is not kept, because only the overlay is needed.
        return ((StoryInvalidateContinuation) create((Story) obj, (Nw.e_2) obj2)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        this.drawable.invalidateSelf();
        return G_2.a;
    }
}
