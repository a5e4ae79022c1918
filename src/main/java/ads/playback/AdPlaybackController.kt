package ads.playback

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.StyledPlayerView
import video.model.VideoScreenModel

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
     * Builds the player once, with this controller as its listener, and shows it in [playerView];
     * a later call only moves the same player to the given view.
     */
    fun initPlayer(context: Context, playerView: StyledPlayerView) {
        val player = player ?: ExoPlayer.Builder(context).build().also {
            it.setAudioAttributes(sizeConfig, true)
            it.addListener(this)
            player = it
        }
        this.playerView = playerView
        playerView.player = player
    }

    /**
     * Plays [video] from its start, with its ad tag when it has one. The controller is hidden while
     * the player is reset and shown again afterwards; nothing happens without a video.
     */
    fun prepare(video: VideoScreenModel?) {
        val model = video?.videoModel ?: return
        playerView?.setUseController(false)
        callback?.onVideoStart()
        val mediaItem = MediaItem.Builder()
            .setUri(model.url)
            .setAdsConfiguration(model.adTagUri?.let { MediaItem.AdsConfiguration.Builder(Uri.parse(it)).build() })
            .build()
        player?.apply {
            setMediaItems(listOf(mediaItem), true)
            playWhenReady = true
            prepare()
        }
        playerView?.setUseController(true)
    }

    /**
     * Null when no player is attached, not zero.
     */
    fun getCurrentPosition(): Long? {
        val currentPosition = player?.getCurrentPosition()
        return currentPosition
    }
}
