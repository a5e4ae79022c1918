/*
 * Groups a list of action items with default and customized text and image URLs, plus an updatedAt
 * Long value.
 */
package app.entity

data class AppsConfigurationEntity(
    @JvmField val id: Int,
    @JvmField val actionItemList: List<ActionItemEntity>,
    @JvmField val defaultText: String,
    @JvmField val defaultImageUrl: String,
    @JvmField val customizedText: String,
    @JvmField val customizedBackgroundImageUrl: String,
    @JvmField val customizedIconUrl: String,
    @JvmField val updatedAt: Long,
)
