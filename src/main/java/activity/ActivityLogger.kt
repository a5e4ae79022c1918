package activity

import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import com.torsano.domain.entities.TrackingActivity
import com.torsano.domain.entities.UserActivity
import providers.UserService

/**
 * Base of the Storyteller activity trackers: it queues user activities and tracking pixels on the
 * interaction service's state, which the interactions daemon drains and sends. Its callers name
 * the one "log a user activity" operation in several forms; each of them queues the activity.
 */
open class ActivityLogger internal constructor(
    private val interactionService: InteractionService,
    private val userService: UserService,
    private val interactionsDaemonController: InteractionsDaemon,
) {

    fun logUserActivity(activity: UserActivity) {
        interactionService.state.userActions.add(activity)
    }

    fun logActivity(activity: UserActivity) = logUserActivity(activity)

    fun log(activity: UserActivity) = logUserActivity(activity)

    fun report(activity: UserActivity) = logUserActivity(activity)

    fun logTrackingActivity(activity: TrackingActivity) {
        interactionService.state.pendingEvents.add(activity)
    }
}
