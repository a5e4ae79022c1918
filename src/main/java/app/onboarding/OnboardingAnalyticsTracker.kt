package app.onboarding

import analytics.AnalyticsEvent
import app.analytics8.PrivacyPolicySnackbarTracker
import util.MessageFormatter
import app.analytics9.FirebaseAnalyticsStrategy

class OnboardingAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalyticsStrategy,
    private val consentTracker: PrivacyPolicySnackbarTracker,
) {

    /**
     * The trailing colon lets the position be joined on as the last segment.
     */
    private val pageId = "onboarding:stay informed:"

    /**
     * Sent as a snackbar click, with the page id built from the prefix and the position.
     */
    suspend fun trackEvent(eventId: String, position: String) {
        consentTracker.trackSnackbarClicked(
            screen = MessageFormatter.format(pageId, position),
            action = eventId,
        )
    }

    /**
     * The privacy policy snackbar was shown on the overlay opened from the given position.
     */
    suspend fun recordShown(position: String) {
        consentTracker.trackSnackbarViewed(MessageFormatter.format(pageId, position))
    }

    /**
     * The privacy policy snackbar was closed; sent as a click titled "close".
     */
    suspend fun recordClosed(position: String) {
        consentTracker.trackSnackbarClosed(MessageFormatter.format(pageId, position))
    }

    fun logFirebaseEvent(event: AnalyticsEvent) {
        firebaseAnalytics.track(event)
    }
}
