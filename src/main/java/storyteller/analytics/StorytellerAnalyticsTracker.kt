package storyteller.analytics

import app.analytics9.FirebaseAnalyticsStrategy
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
