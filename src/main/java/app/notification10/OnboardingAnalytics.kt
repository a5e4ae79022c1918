/*
 * Builds the two notification dialog events and sends them through the Firebase strategy: a view
 * event when permission is requested and a click event carrying the button title. Both always
 * carry the screen name. Source and position are added only when they are non-null.
 */
package app.notification10

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy

class OnboardingAnalytics(
    @JvmField val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
) {

    fun logNotificationsPermissionRequested(
        source: String?,
        position: String?,
    ) {
        firebaseAnalyticsStrategy.log(
            event = AnalyticsEvent(
                name = "c_onboard_view",
                params = buildMap {
                    put("screen", "onboarding:notification dialog")
                    // A null source leaves the key out entirely rather than storing null, so the
                    // map holds only String values.
                    if (source != null) {
                        put("source", source)
                    }
                    if (position != null) {
                        put("position", position)
                    }
                }
            )
        )
    }

    fun logNotificationDialogClick(
        title: String,
        source: String?,
        position: String?,
    ) {
        firebaseAnalyticsStrategy.log(
            event = AnalyticsEvent(
                name = "c_onboard_click",
                params = buildMap {
                    put("screen", "onboarding:notification dialog")
                    put("title", title)
                    if (source != null) {
                        put("source", source)
                    }
                    if (position != null) {
                        put("position", position)
                    }
                }
            )
        )
    }

}
