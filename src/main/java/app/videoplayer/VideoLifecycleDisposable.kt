package app.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import controls.VideoPlayerActions

/**
 * Ends the lifecycle effect of the player screen: stops observing the lifecycle and releases the
 * player.
 */
class VideoLifecycleDisposable(
    private val actions: VideoPlayerActions,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        actions.release()
    }
}
