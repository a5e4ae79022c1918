package app.ui6;

import androidx.lifecycle.B_2;
import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final B_2 owner;
    public final LifecycleEventForwarder observer;

    public LifecycleObserverDisposable(B_2 owner, LifecycleEventForwarder observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Removes the observer on dispose, so it does not outlive the composition.
     */
    @Override // DisposableEffectResult
    public final void dispose() {
        this.owner.getLifecycle().d(this.observer);
    }
}
