package app.events2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedEventFlow {
    /**
     * Replay 0, one extra buffer slot and DROP_OLDEST: new subscribers get no past events, and
     * emitting never suspends because a full buffer drops its oldest event.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
