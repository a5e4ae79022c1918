/*
 * Disposable-effect result that removes the forwarding observer from the owner's current lifecycle
 * when the effect leaves composition.
 */
package app.ui6;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventForwarder observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventForwarder observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        // Must pass the same forwarder instance that was registered, or the lifecycle keeps
        // notifying it.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
