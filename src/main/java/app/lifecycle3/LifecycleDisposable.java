/*
 * A Compose DisposableEffect result pairing a LifecycleOwner with a LifecycleBinding observer.
 * When the effect leaves composition, dispose removes that observer from the owner's current
 * Lifecycle, so it gets no further events.
 */
package app.lifecycle3;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import app.ui.components.LifecycleBinding;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleBinding observer;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner, LifecycleBinding lifecycleBinding) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = lifecycleBinding;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
