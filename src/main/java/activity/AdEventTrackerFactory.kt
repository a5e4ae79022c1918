/*
 * Builds a new AdEventTracker on each get() call, casting each dependency source's result to the
 * service type the tracker needs.
 */
package activity

import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import app.logging2.DependencySource
import providers.UserService

class AdEventTrackerFactory(
    @JvmField val userServiceSource: DependencySource,
    @JvmField val interactionServiceSource: DependencySource,
    @JvmField val interactionsDaemonControllerSource: DependencySource
) : DependencySource {

    override fun get(): Any {
        val userService = userServiceSource.get() as UserService
        val interactionService = interactionServiceSource.get() as InteractionService
        val interactionsDaemonController = interactionsDaemonControllerSource.get() as InteractionsDaemon
        // The constructor takes the interaction service first, unlike the order in which the
        // sources are declared.
        return AdEventTracker(interactionService, userService, interactionsDaemonController)
    }
}
