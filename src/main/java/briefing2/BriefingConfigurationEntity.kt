/*
 * Holds one briefing configuration row, with Gson mapping snake_case JSON keys onto the interval
 * settings and the optional daily limit.
 */
package briefing2

import com.google.gson.annotations.SerializedName

data class BriefingConfigurationEntity(
    val id: Long,

    @SerializedName(value = "min_interval_between_briefings_seconds")
    val minIntervalBetweenBriefingsSeconds: Long,

    @SerializedName(value = "refresh_interval_seconds")
    val refreshIntervalSeconds: Long,

    @SerializedName(value = "max_briefings_per_day")
    val maxBriefingsPerDay: Long?
)
