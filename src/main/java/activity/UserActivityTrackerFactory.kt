/*
 * Builds a new UserActivityTracker on each get() call, casting each dependency source's result to
 * the service type the tracker expects.
 */
package activity

import app.interactions.InteractionsDaemon
import app.scope.Scope
import app.storyteller.state.InteractionService
import app.logging2.DependencySource
import app.logging2.InstanceHolder
import providers.UserService

class UserActivityTrackerFactory(
    @JvmField val scopeHolder: InstanceHolder,
    @JvmField val userServiceSource: DependencySource,
    @JvmField val interactionServiceSource: DependencySource,
    @JvmField val interactionsDaemonControllerSource: DependencySource
) : DependencySource {

    override fun get(): Any {
        // The scope is resolved here but not handed to the tracker
        val scope = scopeHolder.instance as Scope
        // The scope cast above runs first, so a holder with a non-Scope instance makes get() throw
        // before any source is read.
        val userService = userServiceSource.get() as UserService
        val interactionService = interactionServiceSource.get() as InteractionService
        val interactionsDaemonController = interactionsDaemonControllerSource.get() as InteractionsDaemon
        return UserActivityTracker(interactionService, userService, interactionsDaemonController)
    }
}
