package storyteller.analytics

import com.torsano.domain.entities.UserActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body launched by ImpressionCheckAction; sends the Taboola impression for the activity.
 */
class ImpressionSendLambda(
    private val tracker: TrackerDependencies,
    private val activity: UserActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TaboolaImpressionCoroutine(tracker, activity).invoke()
    }
}
