package app.player4

/**
 * Playback state of a clip: playing, paused or resumed.
 */
enum class PlaybackState {
    PLAYING,
    PAUSED,
    RESUMED
}
