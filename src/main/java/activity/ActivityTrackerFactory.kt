package activity

import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import javax.inject.Provider
import providers.UserService

internal class ActivityTrackerFactory(
    private val userServiceProvider: Provider<UserService>,
    private val interactionServiceProvider: Provider<InteractionService>,
    private val interactionsDaemonControllerProvider: Provider<InteractionsDaemon>
) : Provider<ActivityLogger> {
    /**
     * Each call resolves all three providers again and builds a new ActivityLogger. Instances
     * are not shared between callers. The interaction service is passed before the user service.
     */
    override fun get(): ActivityLogger {
        val userService = userServiceProvider.get()
        val interactionService = interactionServiceProvider.get()
        val interactionsDaemonController = interactionsDaemonControllerProvider.get()
        return ActivityLogger(
            interactionService,
            userService,
            interactionsDaemonController
        )
    }
}
