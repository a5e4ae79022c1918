package activity

import android.content.Context
import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import com.torsano.domain.entities.UserActivity
import providers.UserService

/**
 * Reports the end of the SDK's initialization (Storyteller.settingsLoaded / settingsNotLoaded call
 * trackSdkInitialization with the outcome): a successful one is queued as the SDK_INITIALIZED user
 * activity, like the other trackers' events. UserActivity has no event for a failed initialization,
 * so a failure is not reported.
 */
class SdkInitializationAnalyticsUseCases internal constructor(
    interactionService: InteractionService,
    userService: UserService,
    interactionsDaemon: InteractionsDaemon,
) : ActivityLogger(interactionService, userService, interactionsDaemon) {

    fun trackSdkInitialization(context: Context, success: Boolean) {
        if (success) {
            logUserActivity(UserActivity(type = UserActivity.EventType.SDK_INITIALIZED))
        }
    }
}
