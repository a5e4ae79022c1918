/*
 * Sends a c_app_update event through the Firebase analytics strategy, with status "new" for new
 * users and "existing" otherwise.
 */
package app.update2

import app.analytics9.FirebaseAnalyticsStrategy
import analytics.AnalyticsEvent

class AppUpdateAnalyticsTracker(
    val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
) {
    fun trackUpdateStatus(isNewUser: Boolean) {
        val status = if (isNewUser) "new" else "existing"
        firebaseAnalyticsStrategy.track(AnalyticsEvent("c_app_update", mapOf("status" to status)))
    }
}
