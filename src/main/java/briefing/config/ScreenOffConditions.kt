/*
 * Holds the screen-off limits and counters for briefings: a daily cap, the count between briefings
 * and screen-offs since the last one, each nullable and filled from its JsonKey.
 */
package briefing.config

import com.google.gson.annotations.SerializedName as JsonKey

data class ScreenOffConditions(
    @JsonKey("isWithinBriefingsPerDayLimit") val withinBriefingsPerDayLimit: Boolean? = null,
    @JsonKey("maxBriefingsPerDay") val maxBriefingsPerDay: Long? = null,
    @JsonKey("isNthScreenOff") val nthScreenOff: Boolean? = null,
    @JsonKey("countBetweenBriefings") val countBetweenBriefings: Long? = null,
    @JsonKey("getScreenOffsFromLastBriefing") val getScreenOffsFromLastBriefing: Long? = null,
    @JsonKey("getViewsCount") val getViewsCount: Int? = null
) {
    /**
     * Labels values with the JSON keys, so isWithinBriefingsPerDayLimit and isNthScreenOff appear
     * with their is prefix although the properties drop it.
     */
    override fun toString() = "GroupScreenOff(isWithinBriefingsPerDayLimit=$withinBriefingsPerDayLimit, " +
            "maxBriefingsPerDay=$maxBriefingsPerDay, isNthScreenOff=$nthScreenOff, " +
            "countBetweenBriefings=$countBetweenBriefings, getScreenOffsFromLastBriefing=$getScreenOffsFromLastBriefing, " +
            "getViewsCount=$getViewsCount)"
}
