/*
 * A lifecycle observer that forwards every event, with its owner, to the Function2 currently held
 * in a Compose State.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.State;

public final class StateLifecycleObserver
implements LifecycleEventObserver {
    public final State state;

    public StateLifecycleObserver(State state) {
        this.state = state;
    }

    /**
     * The State is read on each event, so a callback swapped into it later is the one called, and
     * a value that is not a Function2 fails with ClassCastException.
     */
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ((Function2) this.state.getValue()).invoke(owner, event);
    }
}
