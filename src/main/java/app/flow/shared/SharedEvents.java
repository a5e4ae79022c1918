package app.flow.shared;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holds a shared event flow created with the factory's default settings.
 */
public final class SharedEvents {

    /**
     * The first two arguments set replay and extra buffer to 0, so events are lost when no
     * collector is active.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0,
            BufferOverflow.SUSPEND);

    /** Same instance as {@link #events}. */
    public final MutableSharedFlow publicEvents = events;
}
