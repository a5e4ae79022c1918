package app.gamification.entity

import com.google.gson.annotations.SerializedName

/**
 * Represents a data object for recording a user scroll event.
 *
 * @property source    The source of the scroll event.
 * @property timestamp   The timestamp of the scroll event.
 *
 */
data class GamificationScrollEntity(
    @SerializedName("source")
    val source: String,
    @SerializedName("timestamp")
    val timestamp: Long,
)
