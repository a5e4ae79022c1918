package app.gamification.entity

/**
 * Records a user earning a [badgeId] and whether it was [presented].
 *
 * [timestamp] is the last time we have seen this badge event.
 */
data class GamificationBadgeEntity(
    val badgeId: String,
    val presented: Boolean,
    val timestamp: Long,
)
