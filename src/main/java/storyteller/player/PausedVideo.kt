/*
 * Pairs an optional video id with the reason its playback was released.
 */
package storyteller.player

data class PausedVideo(val id: String?, val source: ReleaseReason)
