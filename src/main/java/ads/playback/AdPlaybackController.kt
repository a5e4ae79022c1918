package ads.playback

import app.link.ExoPlayer2
import player.PlayerApi
import app.link.PlayerError
import media.PlaybackSize
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.StyledPlayerView

class AdPlaybackController : PlayerApi.PlayerListener, AdEvent.AdEventListener {
    interface PlaybackCallback {
        fun onReady()
        fun onError()
        fun onRecovered()
        fun onEnded()
        fun onAdEvent(event: AdEvent)
        fun onVideoStart()
    }

    var player: ExoPlayer2? = null
    var playerView: StyledPlayerView? = null
    var callback: PlaybackCallback? = null
    var hasError = false

    val sizeConfig = PlaybackSize(0, 0, 1, 1, 0)

    override fun onPlaybackStateChanged(playbackState: Int) {
        // 3 is the ready state, 4 the ended state
        when (playbackState) {
            // Ready after a recorded error reports recovery instead of ready, and clears the flag
            // so the next ready is reported normally.
            3 -> {
                if (hasError) {
                    callback?.onRecovered()
                    hasError = false
                } else {
                    callback?.onReady()
                }
                // The controller is shown on every ready and hidden on every error, so it only
                // stays visible while playback is healthy.
                playerView?.setUseController(true)
            }
            4 -> callback?.onEnded()
        }
    }

    override fun onPlayerError(error: PlayerError) {
        // Set before the callback runs, so the following ready state is treated as a recovery.
        hasError = true
        callback?.onError()
        playerView?.setUseController(false)
    }

    override fun onAdEvent(adEvent: AdEvent) {
        callback?.onAdEvent(adEvent)
    }

    /**
     * Null when no player is attached, not zero.
     */
    fun getCurrentPosition(): Long? {
        val currentPosition = player?.getCurrentPosition()
        return currentPosition
    }
}
