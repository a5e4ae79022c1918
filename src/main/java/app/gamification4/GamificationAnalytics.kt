/*
 * Logs gamification button clicks and badge awards to Firebase. Both events attach two figures
 * that are read fresh from the badge repository on every call.
 */
package app.gamification4

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy
import app.feed2.FeedType
import app.gamification2.GamificationRepository

class GamificationAnalytics(
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    private val badgeRepository: GamificationRepository,
) {

    internal suspend fun trackButtonClick(message: String) {
        // "status" carries countItems() and "count" carries the size of the observed badges list.
        val count = badgeRepository.countItems()
        val totalCount = badgeRepository.observeState().badges.size

        val params = mapOf(
            "message" to message,
            "status" to count.toString(),
            "count" to totalCount.toString(),
        )

        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_button_click", params))
    }

    internal suspend fun trackBadgeEarned(ribbon: String, origin: FeedType) {
        // These are the same two figures as in trackButtonClick, so both events can be compared on
        // status and count.
        val count = badgeRepository.countItems()
        val totalCount = badgeRepository.observeState().badges.size

        val params = mapOf(
            "source" to origin.value,
            "title" to ribbon,
            "status" to count.toString(),
            "count" to totalCount.toString(),
        )

        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_badge_earn", params))
    }
}
