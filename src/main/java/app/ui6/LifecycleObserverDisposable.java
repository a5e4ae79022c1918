package app.ui6;

import androidx.lifecycle.B_2;
import e0.I_2;

public final class LifecycleObserverDisposable implements I_2 {
    public final B_2 owner;
    public final LifecycleEventForwarder observer;

    public LifecycleObserverDisposable(B_2 owner, LifecycleEventForwarder observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Removes the observer on dispose, so it does not outlive the composition.
     */
    @Override // e0.I_2
    public final void a() {
        this.owner.getLifecycle().d(this.observer);
    }
}
