package video.model

/**
 * Model for vertical video configuration
 */
data class VerticalVideoConfigModel(
    val placeholderUrl: String,
)
