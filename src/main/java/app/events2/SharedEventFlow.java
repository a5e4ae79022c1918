package app.events2;

import sx.BufferOverflow;
import tx.MutableSharedFlow;
import tx.SharedFlowKt;

public final class SharedEventFlow {
    /**
     * Replay of one with DROP_OLDEST means an emit never suspends and a late subscriber sees only
     * the latest event.
     */
    public final MutableSharedFlow events = SharedFlowKt.b(0, 1, BufferOverflow.DROP_OLDEST, 1);
}
