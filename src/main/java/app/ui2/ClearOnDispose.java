package app.ui2;

import e0.I_2;

/**
 * On disposal clears the holder's pending action so it is not run later.
 */
public final class ClearOnDispose implements I_2 {

    public final StateHolder holder;

    public ClearOnDispose(StateHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void a() {
        this.holder.pendingAction = null;
    }
}
