package app.storyteller.state;

import Sv.d_2;

public final class InteractionStateProvider implements d_2 {

    @Override // Sv.d_2
    public final Object get() {
        // Returns a new instance on every call; nothing is shared between callers.
        return new InteractionState();
    }
}
