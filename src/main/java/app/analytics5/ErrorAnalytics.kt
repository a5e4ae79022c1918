/*
 * Logs two error events straight to the Firebase strategy: a click on an error button, which
 * carries the button title and message, and a plain app error, which carries only the message.
 * Callers pass the screen name on every call.
 */
package app.analytics5

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy

class ErrorAnalytics(
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
) {

    fun logErrorClick(buttonTitle: String, message: String, screenName: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = "c_error_click",
                params = mapOf(
                    "screen" to screenName,
                    "title" to buttonTitle,
                    "message" to message,
                ),
            ),
        )
    }

    fun logAppError(message: String, screenName: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = "c_app_error",
                params = mapOf(
                    "screen" to screenName,
                    "message" to message,
                ),
            ),
        )
    }
}
