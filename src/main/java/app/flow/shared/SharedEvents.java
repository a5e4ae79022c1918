package app.flow.shared;

import sharedflow.EventFlow;
import sharedflow.FlowFactory;

/**
 * Holds a shared event flow created with the factory's default settings.
 */
public final class SharedEvents {

    /**
     * The first two arguments set replay and extra buffer to 0, so events are lost when no
     * collector is active.
     */
    public final EventFlow events = FlowFactory.create(0, 0,
            null, 7);

    /** Same instance as {@link #events}. */
    public final EventFlow publicEvents = events;
}
