/*
 * Player screen state: an observable playback state that starts as StateLoading, a fixed
 * back-dismiss flag, and a pending action.
 */
package app.ui2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class StateHolder {

    public final boolean dismissOnBack;

    public final MutableState state;

    public TvPlayerControls pendingAction;

    public StateHolder(boolean dismissOnBack) {
        super();
        this.dismissOnBack = dismissOnBack;
        // Under structural equality, writing a value equal to the current one does not notify
        // observers.
        this.state = SnapshotStateKt.mutableStateOf(StateLoading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
