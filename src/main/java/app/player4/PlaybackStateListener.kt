package app.player4

/**
 * Told each playback state change of a clip.
 */
fun interface PlaybackStateListener {
    operator fun invoke(state: PlaybackState)
}
