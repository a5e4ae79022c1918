package app.ui.components;

import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a player or window to a lifecycle; kind 0 means an ExoPlayer target, any other value a
 * Window.
 */
public final class LifecycleBinding implements LifecycleEventObserver {

    public final int kind;
    public final Object target;

    public LifecycleBinding(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                ExoPlayer player = (ExoPlayer) target;
                switch (event) {
                    // Pausing on ON_PAUSE stops playback when the screen leaves the foreground;
                    // release on ON_DESTROY frees the player.
                    case ON_PAUSE:
                        player.pause();
                        break;
                    case ON_DESTROY:
                        player.release();
                        break;
                }
                break;
            default:
                Window window = (Window) target;
                switch (event) {
                    case ON_RESUME:
                        // Flag 128 is added on resume and cleared on stop, so it is held only
                        // while the screen is visible.
                        if (window != null)
                            window.addFlags(128);
                        break;
                    case ON_STOP:
                        if (window != null)
                            window.clearFlags(128);
                        break;
                }
                break;
        }
    }
}
