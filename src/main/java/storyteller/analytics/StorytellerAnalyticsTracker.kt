package storyteller.analytics

import analytics.firebase.FirebaseAnalyticsStrategy
import kotlinx.coroutines.CoroutineScope as AppScope

/**
 * Holds the analytics strategy, scope and pixel dependencies. The class body declares no members.
 */
class StorytellerAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalyticsStrategy,
    private val dispatcher: AppScope,
    params: StorytellerActivityParams,
    private val pixelSender: TrackerDependencies,
) {
}
