package app.ui6;

import I0.a_2;
import Iw.Unit;
import Nw.Continuation;
import Yw.Function2;
import direction.ScrollDirection;
import o1.u_2;

public final class ScrollDirectionConnection implements a_2 {
    public final Function2<Integer, ScrollDirection, Unit> onDirectionChanged;
    public ScrollDirection direction;
    public float totalDrag;

    public ScrollDirectionConnection(Function2<? super Integer, ? super ScrollDirection, Unit> onDirectionChanged) {
        this.onDirectionChanged = (Function2<Integer, ScrollDirection, Unit>) onDirectionChanged;
        this.direction = ScrollDirection.DOWN;
    }

    @Override // I0.a_2
    public final Object N(long consumed, long available, Continuation<? super u_2> continuation) {
        this.onDirectionChanged.invoke(Integer.valueOf(Math.abs((int) this.totalDrag)), this.direction);
        return a_2.super.N(consumed, available, continuation);
    }

    @Override // I0.a_2
    public final long q0(int source, long offset, long available) {
        // The low 32 bits of the packed offset hold its vertical component.
        float intBitsToFloat = this.totalDrag + Float.intBitsToFloat((int) (offset & 4294967295L));
        // A positive delta counts as UP. A zero delta counts as DOWN. totalDrag is never reset.
        this.direction = intBitsToFloat > this.totalDrag ? ScrollDirection.UP : ScrollDirection.DOWN;
        this.totalDrag = intBitsToFloat;
        // Returning 0 consumes no scroll, so the child still receives all of it.
        return 0L;
    }
}
