/*
 * On an accepted click, clears fullscreen, sets the view model's muted flag, and rebuilds the
 * story player from scratch. The rebuilt player keeps the old player's repeat mode, reloads the
 * last video URL and sets its volume from the global stories mute state.
 */
package app.player

import android.os.SystemClock
import android.view.View
import storyteller.player.StorytellerPlayerImpl
import storyteller.player.ApplyPlayerConfig
import app.mute.FeatureFlag

/**
 * Ignores clicks within 1000ms of the last handled one; otherwise resets the view model's
 * flags and recreates the story player.
 */
internal class DebouncedClickListener(
    val fragment: StoryPagerFragment,
) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View) {
        val curTimeMillis = SystemClock.elapsedRealtime()
        // lastClickTime is updated only after a click is handled, so ignored clicks do not extend
        // the window. Example: handled at 5000, a click at 5800 is ignored and one at 6000 is
        // accepted.
        if (curTimeMillis - lastClickTime < 1000L) return
        fragment.storyPagerViewModelHolder.value.apply {
            isFullscreen.value = false
            isMuted.value = true
            val isEnabled = pageState.value
            val playerImpl = storytellerPlayer as StorytellerPlayerImpl
            val playerState = playerImpl.currentOwnerId.value
            playerImpl.pendingSeek = 0L
            playerImpl.ownerIdState.value = null
            val pl = playerImpl.player
            // Stays 0 when no player exists; otherwise it carries the old repeat mode into
            // ApplyPlayerConfig.
            var previousState = 0
            if (pl != null) {
                previousState = pl.repeatMode
            }
            // The old player is released and unbound before the replacement is created and
            // assigned.
            playerImpl.release()
            playerImpl.isBound = false
            playerImpl.player = playerImpl.createPlayer(
                playerImpl.appContext,
                false,
                ApplyPlayerConfig(playerImpl, previousState, isEnabled),
            )
            playerImpl.videoUrl?.let { url -> playerImpl.loadVideo(url) }
            playerImpl.player?.apply {
                val gam = globalMuteStateManager
                val isMuted = gam.isMuted(FeatureFlag.STORIES)
                // Volume 0 when stories are globally muted, 1 otherwise.
                volume = if (isMuted) 0f else 1f
            }
        }
        lastClickTime = curTimeMillis
    }
}
