package app.ui2;

import e0.h1_2;
import e0.u0_2;

/**
 * Holds playback UI state, starting in StateLoading, plus a pending action.
 */
public final class StateHolder {

    public final boolean dismissOnBack;

    public final u0_2 state;

    public TvPlayerControls pendingAction;

    public StateHolder(boolean dismissOnBack) {
        super();
        this.dismissOnBack = dismissOnBack;
        // Initial state is loading until playback reports otherwise.
        this.state = h1_2.f(StateLoading.INSTANCE);
    }
}
