/*
 * Supplies a fresh StorytellerClipEventLogger on every get() call, built from the interaction,
 * user and daemon dependencies pulled from their providers at that moment. This is the logger type
 * that UserActivityEvents casts its state argument to.
 */
package activity

import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import inject.Provider
import providers.UserService

internal class InteractionTrackerProvider(
    private val userService: Provider<UserService>,
    private val interactionRepository: Provider<InteractionService>,
    private val daemonController: Provider<InteractionsDaemon>
) : Provider<ActivityLogger>
{
    override fun get(): ActivityLogger {
        val userService = userService.get()
        val interactionService = interactionRepository.get()
        val daemonController = daemonController.get()
        // Arguments go in interaction, user, daemon order, which differs from the order of the
        // constructor properties.
        return StorytellerClipEventLogger(
            interactionService,
            userService,
            daemonController
        )
    }
}
