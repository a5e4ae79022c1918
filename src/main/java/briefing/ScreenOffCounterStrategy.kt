/*
 * Holds screen-off counter settings: the count between briefings and an optional daily cap.
 */
package briefing

data class ScreenOffCounterStrategy(
    val countBetweenBriefings: Long,
    val maxBriefingsPerDay: Long?
)
