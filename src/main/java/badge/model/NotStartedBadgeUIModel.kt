/*
 * Holds display data for a badge not yet begun, including a badge image URL.
 */
package badge.model

data class NotStartedBadgeUIModel(
    override val id: String,
    val imageUrl: String,
    val imageBadgeUrl: String,
    val title: String,
    val emoji: String?,
    val description: String,
    val status: String,
): BadgeUiModel(id = id)
