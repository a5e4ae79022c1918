package ads.playback

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.StyledPlayerView

class AdPlaybackController : Player.Listener, AdEvent.AdEventListener {
    interface PlaybackCallback {
        fun onReady()
        fun onError()
        fun onRecovered()
        fun onEnded()
        fun onAdEvent(event: AdEvent)
        fun onVideoStart()
    }

    var player: ExoPlayer? = null
    var playerView: StyledPlayerView? = null
    var callback: PlaybackCallback? = null
    var hasError = false

    val sizeConfig = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()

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

    override fun onPlayerError(error: PlaybackException) {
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
