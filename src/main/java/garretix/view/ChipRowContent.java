package garretix.view;

import garretix.viewmodel.GarretixViewState;

/**
 * Restart lambda that re-invokes the chip row with the stored state, pager and offset.
 */
public final class ChipRowContent implements Yw.p_2 {
    public final e0.q1_2 state;
    public final GarretixViewState viewState;
    public final M.b_2 pager;
    public final float offset;

    public ChipRowContent(e0.q1_2 state, GarretixViewState viewState, M.b_2 pager, float offset, int changed) {
        this.state = state;
        this.viewState = viewState;
        this.pager = pager;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        e0.j_2 composer = (e0.j_2) composerObj;
        // Flags are rebuilt from the constant 7 each time; the incoming flag argument is ignored.
        int changedDropped = Q9.c_2.c(7);
        GarretixScreenKt.ChipRow(this.state, this.viewState, this.pager, this.offset, composer, changedDropped);
        return Iw.G_2.a;
    }
}
