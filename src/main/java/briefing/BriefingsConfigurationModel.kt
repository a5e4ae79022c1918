/*
 * Carries briefing timing values in seconds; the daily cap and time window may be null.
 */
package briefing

data class BriefingsConfigurationModel (
        val minIntervalBetweenBriefingsSeconds: Long,
        val refreshIntervalSeconds: Long,
        val maxBriefingsPerDay: Long?,
        val timeWindow: TimeWindowModel?)
