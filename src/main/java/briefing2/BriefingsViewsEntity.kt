/*
 * Records one view of a campaign at a timestamp within a time window.
 */
package briefing2

data class BriefingsViewsEntity(
    val campaignId: String,
    val timestamp: Long,
    val timeWindowId: String
)
