/*
 * Builds the analytics events for the "account:app extras" settings screen and passes each one to
 * the injected FirebaseAnalyticsStrategy through logEvent. Every event carries that screen name,
 * and the click and change events add their own fields.
 */
package app.entrypoints2

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy

class AnalyticsHolder(
    val firebaseAnalytics: FirebaseAnalyticsStrategy,
) {
    fun logScreenView() {
        firebaseAnalytics.logEvent(
            AnalyticsEvent("c_settings_view", mapOf("screen" to "account:app extras")),
        )
    }

    /**
     * Sends one click event per call, and the status field holds isSelected as the text "true" or
     * "false".
     */
    fun logSettingsEvaluation(title: String, isSelected: Boolean) {
        firebaseAnalytics.logEvent(
            AnalyticsEvent(
                "c_settings_click",
                mapOf(
                    "screen" to "account:app extras",
                    "title" to title,
                    "status" to isSelected.toString(),
                ),
            ),
        )
    }

    /**
     * The message passed in is sent as-is, tagged with the type "toast".
     */
    fun logToastEvaluation(message: String) {
        firebaseAnalytics.logEvent(
            AnalyticsEvent(
                "c_settings_change",
                mapOf(
                    "screen" to "account:app extras",
                    "type" to "toast",
                    "message" to message,
                ),
            ),
        )
    }
}
