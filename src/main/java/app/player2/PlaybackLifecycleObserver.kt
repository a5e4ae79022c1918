/*
 * Ties an ExoPlayer to an Android lifecycle. ON_PAUSE pauses it and ON_DESTROY releases it. On
 * ON_RESUME, and only when playOnResume is set, it may seek to the default position, then runs
 * onCancelPauseByUser, then plays. All other events are ignored.
 */
package app.player2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlaybackLifecycleObserver(
    val playOnResume: Boolean,
    val resetOnResume: Boolean,
    val player: ExoPlayer,
    val onCancelPauseByUser: () -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {

            Lifecycle.Event.ON_RESUME -> {
                if (playOnResume) {
                    if (resetOnResume) player.seekToDefaultPosition()
                    onCancelPauseByUser()
                    player.play()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                player.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // A released ExoPlayer cannot be reused, so any later resume would act on a dead
                // player.
                player.release()
            }

            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_ANY -> {}

        }
    }
}
