/*
 * Supplies the body of a Compose DisposableEffect that links the player actions to the owner's
 * lifecycle: invoke registers a lifecycle observer and returns a disposable holding the actions,
 * lifecycle and observer.
 */
package app.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.lanvora.content.features.videoplayer.view.VideoPlayerLifecycleObserver
import controls.VideoPlayerActions

class LifecycleEffectListener(private val owner: LifecycleOwner, private val actions: VideoPlayerActions) :
    (DisposableEffectScope) -> @UnsafeVariance DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is made on each invoke, so each run of the effect registers its own
        // instance.
        val observer = VideoPlayerLifecycleObserver(actions)
        val lifecycle = owner.lifecycle
        lifecycle.addObserver(observer)
        return VideoLifecycleDisposable(actions, lifecycle, observer)
    }
}
