package app.gamification.entity

/**
 * Records a notification permission grant under [id] at [timestamp].
 */
data class GamificationPushEntity(
    val id: Long,
    val timestamp: Long,
)
