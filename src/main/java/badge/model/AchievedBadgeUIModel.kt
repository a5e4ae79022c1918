/*
 * Holds display data for a badge already earned, keyed by the shared id.
 */
package badge.model

data class AchievedBadgeUIModel(
    override val id: String,
    val imageUrl: String,
    val imageBadgeUrl: String,
    val title: String,
    val emoji: String?,
    val description: String,
    val status: String,
) : BadgeUiModel(id = id)
