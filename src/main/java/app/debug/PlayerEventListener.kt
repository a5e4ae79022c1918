/*
 * Copies ExoPlayer analytics callbacks into the state of a PlayerDebugOverlay, turning integer
 * constants into readable labels, and most handlers then call invalidateSelf so the drawable
 * redraws. The audio input format and bandwidth estimate handlers update state without
 * invalidating, so their values appear only at the next redraw that another event triggers. Any
 * integer code without a label is shown as its decimal string.
 */
package app.debug

import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import app.clips.tv.ClipsTvHelper
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.DecoderReuseEvaluation

class PlayerEventListener(val drawable: PlayerDebugOverlay) : AnalyticsListener {
    override fun onIsPlayingChanged(eventTime: EventTime, isRendering: Boolean) {
        drawable.state.isPlaying = isRendering
        drawable.invalidateSelf()
    }

    /**
     * The values 1 to 4 match Media3's Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and
     * STATE_ENDED.
     */
    override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {
        drawable.state.playbackState = when (state) {
            1 -> "Idle"
            2 -> "Buffering"
            3 -> "Ready"
            4 -> "Ended"
            else -> "$state"
        }
        drawable.invalidateSelf()
    }

    override fun onPlayWhenReadyChanged(eventTime: EventTime, playWhenReady: Boolean, reason: Int) {
        drawable.state.playWhenReady = playWhenReady
        // The codes 1 to 5 match Media3's play-when-ready change reasons, and any other reason,
        // such as 6, is shown as "6".
        drawable.state.playWhenReadyChangeReason = when (reason) {
            1 -> "User"
            2 -> "AudioFocusLost"
            3 -> "AudioNoisy"
            4 -> "Remote"
            5 -> "EndOfMediaItem"
            else -> "$reason"
        }
        drawable.invalidateSelf()
    }

    /**
     * This handler does not call invalidateSelf, so the new audio format is drawn only when some
     * other event causes a redraw.
     */
    override fun onAudioInputFormatChanged(eventTime: EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        drawable.state.audioFormat = ClipsTvHelper.describeCodecs(format)
    }

    override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        drawable.state.videoFormat = ClipsTvHelper.describeCodecs(format)
        drawable.invalidateSelf()
    }

    override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) {
        drawable.state.isLoading = isLoading
        drawable.invalidateSelf()
    }

    override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) {
        // The values 0 to 2 match Media3's REPEAT_MODE_OFF, REPEAT_MODE_ONE and REPEAT_MODE_ALL.
        drawable.state.repeatMode = when (repeatMode) {
            0 -> "Off"
            1 -> "One"
            2 -> "All"
            else -> "$repeatMode"
        }
        drawable.invalidateSelf()
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: EventTime, suppressionReason: Int) {
        // Only NONE and transient audio focus loss get labels, and any other suppression reason
        // shows as its number.
        drawable.state.playbackSuppressionReason = when (suppressionReason) {
            0 -> "NONE"
            1 -> "Audio focus lost"
            else -> "$suppressionReason"
        }
        drawable.invalidateSelf()
    }

    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
        // Errors accumulate in the list, and this listener only adds entries and never removes
        // them.
        drawable.state.playerErrors.add(error.errorCodeName)
        drawable.invalidateSelf()
    }

    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {
        // The reported count replaces the previous one rather than being added to it, so the
        // overlay shows only the latest batch.
        drawable.state.droppedFrames = droppedFrames
        drawable.invalidateSelf()
    }

    override fun onAudioDecoderReleased(eventTime: EventTime, audioDecoderName: String) {
        drawable.state.audioDecoder = audioDecoderName
        drawable.invalidateSelf()
    }

    override fun onVideoCodecError(eventTime: EventTime, e: Exception) {
        // Audio and video codec errors share one list, and an exception without a message is
        // recorded as "No message".
        drawable.state.codecErrors.add(e.message ?: "No message")
        drawable.invalidateSelf()
    }

    override fun onVideoDecoderReleased(eventTime: EventTime, videoDecoderName: String) {
            drawable.state.videoDecoder = videoDecoderName
            drawable.invalidateSelf()
    }

    override fun onAudioCodecError(eventTime: EventTime, e: Exception) {
        drawable.state.codecErrors.add(e.message ?: "No message")
        drawable.invalidateSelf()
    }

    override fun onBandwidthEstimate(
        eventTime: EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // All three bandwidth figures are overwritten together, without a redraw.
        drawable.state.downloadBitrate = bitrateEstimate
        drawable.state.totalLoadTimeMs = totalLoadTimeMs
        drawable.state.totalBytesLoaded = totalBytesLoaded
    }

    override fun onPlayerReleased(eventTime: EventTime) {
        drawable.state.isReleased = true
        drawable.invalidateSelf()
    }
}
