package video.model

/**
 * Model representing a single video
 */
data class VideoScreenModel(
    val videoModel: VideoModel,
    val isPreviousVideoAvailable: Boolean,
    val isNextVideoAvailable: Boolean,
)
