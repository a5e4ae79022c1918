package app.di6

import activity.ServiceBundle
import app.interactions.InteractionsDaemon
import app.storyteller.state.InteractionService
import app.ui.components.PlatformType
import providers.UserService
import Sv.d_2

internal class ServiceBundleProvider(
    private val userServiceProvider: d_2<UserService>,
    private val interactionServiceProvider: d_2<InteractionService>,
    private val interactionsDaemonControllerProvider: d_2<InteractionsDaemon>,
    private val platformTypeProvider: d_2<PlatformType>,
) : d_2<ServiceBundle> {
    /**
     * Every get() resolves all four providers again, so the bundle holds whatever each provider
     * hands out at that moment.
     */
    override fun get() = ServiceBundle(
        userService     = userServiceProvider.get(),
        interactionService = interactionServiceProvider.get(),
        interactionsDaemon = interactionsDaemonControllerProvider.get(),
        platformType       = platformTypeProvider.get(),
    )
}
