/*
 * Builds an ActivityLogger on demand: each get() resolves the user, interaction and daemon
 * dependencies from their providers and wraps them in a new StoryCoreSession.
 */
package activity

import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import inject.Provider
import providers.UserService

internal class BasicInteractionProvider(
    private val userService: Provider<UserService>,
    private val interactionRepository: Provider<InteractionService>,
    private val daemonController: Provider<InteractionsDaemon>
) : Provider<ActivityLogger> {
    override fun get(): ActivityLogger {
        val userService = userService.get()
        val interactionService = interactionRepository.get()
        val daemonController = daemonController.get()

        // The constructor takes the interaction service first and the user service second, which
        // is not the order they are resolved above.
        return StoryCoreSession(interactionService, userService, daemonController)
    }
}
