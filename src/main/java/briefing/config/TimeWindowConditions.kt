/*
 * Holds three nullable flags for the briefing time window: whether it is enabled, whether its
 * limit still allows a briefing, and whether the minimum interval since the last briefing has
 * passed.
 */
package briefing.config

import com.google.gson.annotations.SerializedName as JsonKey

data class TimeWindowConditions(
    @JsonKey("isWindowEnabled")
    val windowEnabled: Boolean? = null,
    @JsonKey("isWithinBriefingWindowLimit")
    val withinBriefingWindowLimit: Boolean? = null,
    @JsonKey("hasMinIntervalBetweenBriefingsPassed")
    val minIntervalBetweenBriefingsPassed: Boolean? = null
) {
    override fun toString() = "GroupTimeWindow(isWindowEnabled=$windowEnabled, " +
            "isWithinBriefingWindowLimit=$withinBriefingWindowLimit, " +
            "hasMinIntervalBetweenBriefingsPassed=$minIntervalBetweenBriefingsPassed)"
}
