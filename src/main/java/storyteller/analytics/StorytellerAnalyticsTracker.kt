package storyteller.analytics

import app.analytics9.FirebaseAnalyticsStrategy
import com.torsano.domain.entities.UserActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as AppScope

/**
 * Holds the analytics strategy, scope and pixel dependencies. Its one member, trackEvent, runs each activity through TrackEventSuspendLambda.
 */
class StorytellerAnalyticsTracker(
    val firebaseAnalytics: FirebaseAnalyticsStrategy,
    private val dispatcher: AppScope,
    params: StorytellerActivityParams,
    val pixelSender: TrackerDependencies,
) {
    /** Logs the activity and sends its analytics event and view-timer step in [dispatcher] (TrackEventSuspendLambda). */
    fun trackEvent(type: UserActivity.EventType, activity: UserActivity) {
        dispatcher.launch(block = TrackEventSuspendLambda(type, activity, this, null) as suspend AppScope.() -> Unit)
    }
}
