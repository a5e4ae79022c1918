/*
 * Provides the body of a DisposableEffect that ties playback to the lifecycle. It builds a
 * PlaybackLifecycleObserver from the fullscreen flag, whether the clip is live, the player and a
 * caption callback over visibleState. It registers the observer on the owner's lifecycle and
 * returns a LifecycleObserverDisposable built from the owner and that observer.
 */
package app.player4

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.branetra.ClipModel
import app.player2.PlaybackLifecycleObserver
import app.ui.playeractions.CaptionActionCallbacks
import androidx.media3.exoplayer.ExoPlayer

class LifecycleObserverEffect(
    private val isFullscreen: Boolean,
    private val player: ExoPlayer,
    private val clip: ClipModel,
    private val lifecycleOwner: LifecycleOwner,
    private val visibleState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is made on every run of the effect, so each run registers its own
        // instance.
        val observer = PlaybackLifecycleObserver(
            playOnResume = isFullscreen,
            resetOnResume = clip.isLive,
            player = player,
            onCancelPause = CaptionActionCallbacks(visibleState, 2)
        )
        // Registration happens before the result is built, so the returned disposable holds the
        // exact instance that was added.
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
