/*
 * Detaches one playback observer from a lifecycle owner when a Compose disposable effect ends, so
 * the observer gets no further lifecycle events after disposal. The owner's current Lifecycle is
 * looked up at dispose time.
 */
package app.player4;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import app.player2.PlaybackLifecycleObserver;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final PlaybackLifecycleObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, PlaybackLifecycleObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
