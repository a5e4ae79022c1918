package app.clip.tabs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Handler that ignores interactions, accepts every one, and exposes a fixed value from c.
 */
public final class DefaultStateHandler implements F.l_2 {
    @Override
    public final Object a(F.j_2 interaction, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean b(F.j_2 interaction) {
        // Returning true means every interaction is accepted.
        return true;
    }

    @Override
    public final tx.i_2 c() {
        return tx.h_2.i;
    }
}
