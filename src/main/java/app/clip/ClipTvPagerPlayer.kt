package app.clip

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.media3.exoplayer.ExoPlayer
import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.clips.tv.onScrollDown
import app.player2.ClipOverlayConfig
import app.ui2.ClipAutoAdvanceAction
import app.ui2.ClipPagerContext
import app.ui2.PlaybackState
import app.ui2.StateEnded
import app.ui2.StateError
import app.ui2.StateHolder
import app.ui2.StateIdle
import app.ui2.StateLoading
import app.ui2.StateReady
import app.ui2.TvPlayerControls
import kotlinx.coroutines.delay
import pritefen.ClipPriteFenTracker
import videopager.Callbacks

/**
 * The TV pager's player over its surface: the clip on the pager's current page plays in a
 * ClipItemTV, its playback state kept in [holders] under the clip's id; when it ends the pager
 * moves on to the next clip.
 */
@Composable
internal fun ClipItemTv(
    braneTra: BraneTraModel,
    exoPlayerService: ClipOverlayConfig,
    pagerState: PagerState,
    analyticsService: ClipPriteFenTracker,
    pagerContext: ClipPagerContext,
    holders: MutableMap<String, StateHolder>
) {
    val clip = braneTra.clips.getOrNull(pagerState.currentPage) ?: return
    key(clip.id) {
        val holder = remember { holders.getOrPut(clip.id) { StateHolder(false) } }
        val callbacks = remember(holder) { HolderCallbacks(holder) }
        ClipItemTV(
            clip = clip,
            isActive = true,
            exoPlayerService = exoPlayerService,
            callbacks = callbacks,
            onPlayerStarted = { _, player -> holder.pendingAction = PlayerControls(player) },
            autoAdvanceAction = { pagerContext.scrollToNext(analyticsService::onScrollDown) }
        )
    }
}

/**
 * A pager clip's callbacks: its player's events set the clip's state in its [holder].
 */
private class HolderCallbacks(private val holder: StateHolder) : Callbacks {
    override val areClipsInList = true

    @Suppress("UNCHECKED_CAST")
    override val playbackState: State<PlaybackState> = holder.state as State<PlaybackState>

    override fun onPlaybackStarted(clip: ClipModel) {
        holder.state.value = StateReady.INSTANCE
    }

    override fun onPlaybackError(clip: ClipModel) {
        holder.state.value = StateError.INSTANCE
    }

    override fun onPlaybackEnded(clip: ClipModel, autoAdvanceAction: ClipAutoAdvanceAction) {
        holder.state.value = StateEnded.INSTANCE
        autoAdvanceAction.advance()
    }

    override fun onPlayerIdle(autoAdvanceAction: ClipAutoAdvanceAction) {
        holder.state.value = StateIdle.INSTANCE
    }

    override fun resetPlaybackState() {
        holder.state.value = StateLoading.INSTANCE
    }

    /** Loading shows after half a second, unless the player starts first (which cancels this). */
    override suspend fun showLoading() {
        delay(500)
        holder.state.value = StateLoading.INSTANCE
    }
}

/** The started player's commands, for the pager's page events. */
private class PlayerControls(private val player: ExoPlayer) : TvPlayerControls {
    override fun playAction() = player.play()

    override fun pauseAction() = player.pause()

    override fun seekCompleteAction(completed: Boolean) {
        if (completed) player.seekTo(player.duration)
    }
}
