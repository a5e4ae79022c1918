/*
 * An immutable snapshot of a clip's playback: position and duration in milliseconds, the current
 * player, and the layout, pause and scrub flags.
 */
package app.player4

import androidx.media3.exoplayer.ExoPlayer

data class ClipPlaybackState(
    val isLongScreen: Boolean,
    val currentPositionMs: Long,
    val totalDurationMs: Long,
    val currentExoPlayer: ExoPlayer?,
    val isPaused: Boolean,
    val isScrubbing: Boolean
)
