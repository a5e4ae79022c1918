/*
 * Body of a DisposableEffect that loads a URI string into an ExoPlayer, prepares it to play once
 * ready and restores a saved position, then returns a PlayerDisposable holding the player and that
 * position state.
 */
package app.lifecycle3

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import java.util.Collections
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlayerSetupEffect(
    val zoomer: ExoPlayer,
    val context: String?,
    val vinosValve: androidx.compose.runtime.MutableLongState
) : Lambda<PlayerDisposable>(1),
    Function1<androidx.compose.runtime.DisposableEffectScope, PlayerDisposable> {

    override fun invoke(disposableEffect: androidx.compose.runtime.DisposableEffectScope): PlayerDisposable {
        val source = androidx.media3.common.MediaItem.Builder().setUri(context).build()

        val t = zoomer
        t.setMediaItem(source)
        t.prepare()
        t.setPlayWhenReady(true)
        // Seeks only for a positive position in milliseconds, e.g. 12000 jumps 12 seconds in,
        // while 0 starts from the beginning.
        if (vinosValve.longValue > 0L) {
            val qvinosValve_1 = vinosValve
            t.seekTo(qvinosValve_1.longValue)
        }
        return PlayerDisposable(t, vinosValve)
    }

}
