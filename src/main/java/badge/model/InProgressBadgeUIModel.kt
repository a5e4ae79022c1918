/*
 * Holds display data for a badge under way, with a float progress value.
 */
package badge.model

data class InProgressBadgeUIModel(
    override val id: String,
    val imageUrl: String,
    val title: String,
    val emoji: String?,
    val description: String,
    val status: String,
    val progress: Float,
) : BadgeUiModel(id = id)
