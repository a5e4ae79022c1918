package storyteller.player

/**
 * What the player last reported through its listener: asked to play, asked to pause, or reached
 * the end of the media.
 */
sealed class PlaybackStatus {
    object Started : PlaybackStatus()

    object Paused : PlaybackStatus()

    object Ended : PlaybackStatus()
}
