/*
 * Compose disposal handle that removes the playback observer from the owner's lifecycle when the
 * effect leaves composition. After that the observer gets no more lifecycle events from that
 * owner.
 */
package app.ui2;

import androidx.lifecycle.LifecycleOwner;

import app.player2.PlaybackLifecycleObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleDisposable implements DisposableEffectResult {

    public final LifecycleOwner lifecycleOwner;

    public final PlaybackLifecycleObserver observer;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner, PlaybackLifecycleObserver observer) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
