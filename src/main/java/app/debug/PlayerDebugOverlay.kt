/*
 * Shows an ExoPlayer's state, codecs, formats, loading figures and errors as lines of text in a
 * drawable. The constructor registers an analytics listener holding this overlay, then copies a
 * snapshot of the player into a PlayerState, turning the numeric state, repeat mode and
 * suppression codes into labels. draw only reads that PlayerState, printing sections split by
 * blank lines, with errors last in the highlight paint. Each overlay takes a number from a counter
 * shared by all instances.
 */
package app.debug

import android.graphics.Canvas
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicInteger
import ui.common.TimeUtils

class PlayerDebugOverlay(player: ExoPlayer) : TextOverlayDrawable() {
    /**
     * Drawn from the shared counter, so the first overlay gets 0, the next 1, and so on, even when
     * built on different threads.
     */
    val consoleId = idCounter.getAndIncrement()
    val state: PlayerState

    init {
        val listener = PlayerEventListener(this)
        this.state = PlayerState()
        player.addAnalyticsListener(listener)
        // Identity tag in hex: a hash code of 255 gives "@ff", which tells player instances apart.
        this.state.instance = "@" + Integer.toHexString(player.hashCode())
        // Playback state values: 1 idle, 2 buffering, 3 ready, 4 ended
        this.state.playbackState = when (val playbackState = player.playbackState) {
            // Codes outside 1 to 4 fall through to their plain number, so 5 shows as "5".
            1 -> "Idle"
            2 -> "Buffering"
            3 -> "Ready"
            4 -> "Ended"
            else -> playbackState.toString()
        }
        this.state.playWhenReady = player.playWhenReady
        this.state.isLoading = player.isLoading
        this.state.isPlaying = player.isPlaying()
        // Repeat mode values: 0 off, 1 one, 2 all
        this.state.repeatMode = when (val repeatMode = player.repeatMode) {
            0 -> "Off"
            1 -> "One"
            2 -> "All"
            else -> repeatMode.toString()
        }
        // Suppression reason values: 0 none, 1 transient audio focus loss
        this.state.playbackSuppressionReason = when (val suppressionReason = player.playbackSuppressionReason) {
            0 -> "NONE"
            1 -> "Audio focus lost"
            else -> suppressionReason.toString()
        }
    }

    override fun draw(canvas: Canvas) {
        // Starts again from the first baseline on every draw so the lines do not drift down
        // between frames.
        currentY = textSize
        drawLine(canvas, "consoleId: $consoleId")
        drawLine(canvas, "Player id: ${state.instance}")
        drawLine(canvas, "")

        drawLine(canvas, "PlayWhenReady ${state.playWhenReady}, ${state.playWhenReadyChangeReason}")
        drawLine(canvas, "PlayerState ${state.playbackState}")
        drawLine(canvas, "isLoading ${state.isLoading}")
        drawLine(canvas, "isPlaying ${state.isPlaying}")
        drawLine(canvas, "playbackSuppressionReason ${state.playbackSuppressionReason}")
        drawLine(canvas, "repeatMode ${state.repeatMode}")
        drawLine(canvas, "isReleased ${state.isReleased}")
        drawLine(canvas, "")

        drawLine(canvas, "VideoCodec ${state.videoDecoder}")
        drawLine(canvas, "VideoFormat:")
        state.videoFormat.forEach {
            drawLine(canvas, it)
        }
        drawLine(canvas, "")

        drawLine(canvas, "AudioCodec ${state.audioDecoder}")
        drawLine(canvas, "AudioFormat:")
        state.audioFormat.forEach {
            drawLine(canvas, it)
        }
        drawLine(canvas, "")

        // Bitrate and byte totals go through TimeUtils.formatSize, with the unit suffix added
        // here.
        drawLine(canvas, "LoadBitrate ${TimeUtils.formatSize(state.downloadBitrate)}bits/s")
        drawLine(canvas, "LoadTime ${state.totalLoadTimeMs}[ms]")
        drawLine(canvas, "TotalBytesLoaded ${TimeUtils.formatSize(state.totalBytesLoaded)}")
        drawLine(canvas, "")

        drawLine(canvas, "droppedFrames ${state.droppedFrames}")
        // Errors are drawn highlighted at currentY, which then moves forward so each error line
        // gets its own row.
        state.playerErrors.forEach {
            canvas.drawText("Player: $it", startX, currentY, highlightPaint)
            drawLine(canvas, "")
        }
        state.codecErrors.forEach {
            canvas.drawText("Codecs: $it", startX, currentY, highlightPaint)
            drawLine(canvas, "")
        }
    }

    override fun getOpacity(): Int {
        return -3
    }

    companion object {
        /**
         * One counter for the whole process; getAndIncrement is atomic, so two overlays never get
         * the same consoleId.
         */
        val idCounter = AtomicInteger(0)
    }
}
