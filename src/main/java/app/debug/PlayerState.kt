/*
 * Holds the mutable values a player debug overlay prints: labels, flags, formats, download totals
 * and error lists. Every property has a default, so an instance can be built empty and filled in
 * field by field.
 */
package app.debug

/**
 * As a data class, copy() is shallow: a copy shares the same playerErrors and codecErrors lists,
 * so adding to one shows in both. equals and hashCode cover every constructor property.
 */
data class PlayerState(
    var instance: String = "",
    var isReleased: Boolean = false,

    // Playing states
    var playWhenReady: Boolean = false,
    var playWhenReadyChangeReason: String = "",

    var playbackState: String = "",
    var playbackSuppressionReason: String = "",
    var repeatMode: String = "",

    // Video and audio
    var videoDecoder: String = "",
    var videoFormat: List<String> = emptyList(),
    var audioDecoder: String = "",
    var audioFormat: List<String> = emptyList(),

    // Errors
    val playerErrors: ArrayList<String> = ArrayList(),
    val codecErrors: ArrayList<String> = ArrayList(),

    // Downloading
    var totalBytesLoaded: Long = 0,
    var totalLoadTimeMs: Int = 0,
    var downloadBitrate: Long = 0,

    var isLoading: Boolean = false,
    var isPlaying: Boolean = false,
    var droppedFrames: Int = 0
) {
    // Printed under the short name "State"
    override fun toString(): String =
        "State(instance=$instance, isReleased=$isReleased, playWhenReady=$playWhenReady, " +
            "playWhenReadyChangeReason=$playWhenReadyChangeReason, playbackState=$playbackState, " +
            "playbackSuppressionReason=$playbackSuppressionReason, repeatMode=$repeatMode, " +
            "videoDecoder=$videoDecoder, videoFormat=$videoFormat, audioDecoder=$audioDecoder, " +
            "audioFormat=$audioFormat, playerErrors=$playerErrors, codecErrors=$codecErrors, " +
            "totalBytesLoaded=$totalBytesLoaded, totalLoadTimeMs=$totalLoadTimeMs, " +
            "downloadBitrate=$downloadBitrate, isLoading=$isLoading, isPlaying=$isPlaying, " +
            "droppedFrames=$droppedFrames)"
}
