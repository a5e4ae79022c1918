/*
 * Groups the user service, interaction service, interactions daemon and platform type into one
 * ServiceBundle. A new bundle is built on every get() from whatever each provider returns at that
 * moment.
 */
package app.di6

import activity.ServiceBundle
import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import app.ui.components.PlatformType
import providers.UserService
import dagger.internal.Provider

internal class ServiceBundleProvider(
    private val userServiceProvider: Provider<UserService>,
    private val interactionServiceProvider: Provider<InteractionService>,
    private val interactionsDaemonControllerProvider: Provider<InteractionsDaemon>,
    private val platformTypeProvider: Provider<PlatformType>,
) : Provider<ServiceBundle> {
    override fun get() = ServiceBundle(
        userService     = userServiceProvider.get(),
        interactionService = interactionServiceProvider.get(),
        interactionsDaemon = interactionsDaemonControllerProvider.get(),
        platformType       = platformTypeProvider.get(),
    )
}
