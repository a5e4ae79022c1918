package app.entity

/**
 * Equality includes updatedAt, so otherwise identical configurations with different timestamps
 * compare unequal.
 */
data class AppsConfigurationEntity(
    val id: Int,
    val actionItemList: List<ActionItemEntity>,
    val defaultText: String,
    val defaultImageUrl: String,
    val customizedText: String,
    val customizedBackgroundImageUrl: String,
    val customizedIconUrl: String,
    val updatedAt: Long,
)
