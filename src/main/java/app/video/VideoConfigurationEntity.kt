package app.video

/**
 * Ad settings for a video entity; adAfterVideos counts videos played before an ad.
 */
data class VideoConfigurationEntity(
    val entityId: Int,
    val adTagUrl: String,
    val adAfterVideos: Int)
