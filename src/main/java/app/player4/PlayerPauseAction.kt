/*
 * Decides on each call whether the ExoPlayer plays or pauses: it plays only when keepPlaying is
 * set, the lifecycle is RESUMED and no overlay source holds playback.
 */
package app.player4

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import audio.focus.PlaybackSource
import kotlin.jvm.functions.Function1

class PlayerPauseAction(val keepPlaying: Boolean, val player: ExoPlayer, val lifecycleState: MutableState<Lifecycle.State>, val overlayState: MutableState<PlaybackSource>) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (keepPlaying && lifecycleState.value == Lifecycle.State.RESUMED && overlayState.value == PlaybackSource.NONE){
            player.play()
        } else {
            player.pause()
            // Otherwise it pauses, and when the screen is not resumed while an overlay source is
            // still set, that source is cleared back to NONE.
            if (lifecycleState.value != Lifecycle.State.RESUMED && overlayState.value != PlaybackSource.NONE) {
                overlayState.value = PlaybackSource.NONE
            }
        }
    }
}
