/*
 * Sends a "c_briefing_opportunity" analytics event holding the decision reason, a message and,
 * when one is given, the screen. It also maps the injected item's display type onto a
 * LaunchChannel.
 */
package ads.policy

import app.notification9.TypedItem
import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy

class OpportunityTracker(
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    private val strategy: TypedItem,
) {

    fun trackOpportunity(reason: AdDecisionReason, message: String, screenName: LaunchChannel?) {
        val params = mutableMapOf<String, String>(
            "type" to reason.toString(),
            "message" to message
        ).apply {
            // A null screenName leaves the "screen" key out rather than sending an empty value.
            screenName?.let {
                put("screen", it.toString())
            }
        }
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                "c_briefing_opportunity",
                params
            )
        )
    }


    fun mapScreenType(): LaunchChannel {
        // This when is an expression with no else branch, so it must cover every DisplayType, and
        // a new type needs a branch here.
        return when (strategy.type) {
            TypedItem.DisplayType.LOCAL_FULL_SCREEN -> LaunchChannel.LOCAL_FULL_SCREEN
            TypedItem.DisplayType.CONTENT_PROVIDER_FULL_SCREEN -> LaunchChannel.CONTENT_PROVIDER_FULL_SCREEN
            TypedItem.DisplayType.NOTIFICATION -> LaunchChannel.NOTIFICATION
            // Note that the channel name drops the FULL_SCREEN suffix.
            TypedItem.DisplayType.MOBILE_SERVICES_FULL_SCREEN -> LaunchChannel.MOBILE_SERVICES
        }
    }


}
