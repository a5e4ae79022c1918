/*
 * Sends one analytics event per gamification view, tagged with the feed source and two badge
 * counts read from the repository.
 */
package badge.model

import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy
import app.feed2.FeedType
import app.gamification2.GamificationRepository

class GamificationViewTracker(val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
                              val badgeRepository: GamificationRepository
) {
    suspend fun trackView(currentSource: FeedType) {
        val badgeNewCount = badgeRepository.countItems()
        val count = badgeRepository.observeState().badges.size.toString()
        // The status key carries the countItems result, not a status string, and count carries the
        // size of the observed badge list.
        val params: Map<String, String> =
            mapOf(
                "source" to currentSource.value,
                "status" to badgeNewCount.toString(),
                "count" to count,
            )
        val event = AnalyticsEvent(name = "c_gamification_view", params = params)
        firebaseAnalyticsStrategy.track(event)
    }
}
