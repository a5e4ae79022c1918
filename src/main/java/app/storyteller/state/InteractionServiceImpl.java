package app.storyteller.state;

import org.jetbrains.annotations.NotNull;

/**
 * The SDK's interaction service: it holds the one InteractionState (session, queued user actions
 * and pending tracking events) that the interactions daemon drains and the trackers fill.
 */
public final class InteractionServiceImpl implements InteractionService {
    @NotNull
    private final InteractionState state;

    public InteractionServiceImpl(@NotNull InteractionState state) {
        this.state = state;
    }

    @Override
    @NotNull
    public InteractionState getState() {
        return this.state;
    }
}
