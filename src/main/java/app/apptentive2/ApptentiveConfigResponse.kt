/*
 * Plain data holder for an on/off flag, an event name and two integer trigger counts.
 */
package app.apptentive2

data class ApptentiveConfigResponse(
    val enabled: Boolean,
    val eventName: String,
    val numAppOpenTrigger: Int,
    val numArticleReadsTrigger: Int
)
