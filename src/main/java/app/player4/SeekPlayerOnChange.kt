/*
 * Seeks the current ExoPlayer, if there is one, to a non-null position; a null input throws.
 */
package app.player4

import androidx.compose.runtime.MutableState

internal class SeekPlayerOnChange(@JvmField val positionState: MutableState<ClipPlaybackState>) :
    Function1<Long?, Unit> {

    override fun invoke(p0: Long?) {
        val position = p0!!
        this.positionState.value.currentExoPlayer?.seekTo(position)
    }
}
