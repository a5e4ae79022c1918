package app.gamification.entity

import qd.b_2

/**
 * Represents a data object for recording a user scroll event.
 *
 * @property source    The source of the scroll event.
 * @property timestamp   The timestamp of the scroll event.
 *
 */
data class GamificationScrollEntity(
    @b_2("source")
    val source: String,
    @b_2("timestamp")
    val timestamp: Long,
)
