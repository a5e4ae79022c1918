package app.onboarding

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
}
