package videopager

import androidx.compose.runtime.State
import app.branetra.ClipModel
import app.ui2.ClipAutoAdvanceAction
import app.ui2.PlaybackState

/**
 * What a TV clip item (app.clip.ClipItemTV) reports its player's events to, and the shared
 * playback state its overlays show.
 */
interface Callbacks {
    /** True when the clip is one of a list (it plays once and the list advances), false when it loops alone. */
    val areClipsInList: Boolean

    /** The playback state the item's overlays show (error, pause, idle, loading). */
    val playbackState: State<PlaybackState>

    fun onPlaybackStarted(clip: ClipModel)

    fun onPlaybackError(clip: ClipModel)

    fun onPlaybackEnded(clip: ClipModel, autoAdvanceAction: ClipAutoAdvanceAction)

    fun onPlayerIdle(autoAdvanceAction: ClipAutoAdvanceAction)

    /** Clears the shared state when the item leaves, so the next clip starts clean. */
    fun resetPlaybackState()

    /** Shows the loading state (after the item's buffering started). */
    suspend fun showLoading()
}
