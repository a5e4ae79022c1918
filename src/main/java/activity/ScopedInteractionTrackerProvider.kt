/*
 * Supplies a new StoryCloseSession on each get(), after first resolving a Dagger InstanceFactory
 * of Query and then the user, interaction and daemon providers.
 */
package activity

import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import dagger.internal.InstanceFactory
import inject.Provider
import providers.UserService
import app.page.loading.Query

/**
 * interactionState is a Dagger InstanceFactory, which hands back the single Query instance it was
 * created with rather than building one.
 */
internal class ScopedInteractionTrackerProvider(
    private val interactionState: InstanceFactory<Query>,
    private val userService: Provider<UserService>,
    private val interactionRepository: Provider<InteractionService>,
    private val daemonController: Provider<InteractionsDaemon>
) : Provider<ActivityLogger>
{
    override fun get(): ActivityLogger {
        // The scope is resolved but the session logger does not take it.
        val scope = interactionState.get()
        val userService = userService.get()
        val interactionService = interactionRepository.get()
        val daemonController = daemonController.get()
        // As in the sibling providers, the interaction service comes before the user service in
        // the constructor call.
        return StoryCloseSession(
            interactionService,
            userService,
            daemonController
        )
    }
}
