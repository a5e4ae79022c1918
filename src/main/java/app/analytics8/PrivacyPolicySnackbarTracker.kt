/*
 * Sends snackbar view and click analytics events, tagging each with the screen and a layout type
 * that depends on whether loaded consent is true. Closing the snackbar is tracked as a click.
 */
package app.analytics8

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy
import privacy.ConsentManager

class PrivacyPolicySnackbarTracker(
    private val analytics: FirebaseAnalyticsStrategy,
    private val ccpaChecker: ConsentManager
) {
    suspend fun trackSnackbarViewed(screen: String) {
        // Only an explicit true counts as CCPA, so both false and null give "non CCPA".
        val layout = if (ccpaChecker.loadConsent() == true) "CCPA" else "non CCPA"
        analytics.track(
            AnalyticsEvent(
                name = "c_snackbar_view",
                params = mapOf("screen" to screen, "layout_type" to layout)
            )
        )
    }

    suspend fun trackSnackbarClicked(screen: String, action: String) {
        val layout = if (ccpaChecker.loadConsent() == true) "CCPA" else "non CCPA"
        analytics.track(
            AnalyticsEvent(
                name = "c_snackbar_click",
                params = mapOf("screen" to screen, "layout_type" to layout, "title" to action)
            )
        )
    }
    /**
     * A close gets no event name of its own: it is a click event whose title is "close".
     */
    suspend fun trackSnackbarClosed(screen: String) {
        trackSnackbarClicked(screen, "close")
    }

}
