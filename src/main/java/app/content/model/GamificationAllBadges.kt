/*
 * Groups six strings, three image URLs and three texts, into one value compared field by field.
 */
package app.content.model

data class GamificationAllBadges(
    val imageUrl: String,
    val achievedBadgeUrl: String,
    val notStartedBadgeUrl: String,
    val title: String,
    val description: String,
    val notStartedLabel: String
)
