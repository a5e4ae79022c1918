/*
 * Picks which of two objects get() builds from the same three untyped providers, using an integer
 * selector fixed at construction. Selector 0 yields a ServiceProviderImpl and any other value, for
 * example 1 or -1, yields an EventSink. The providers are read by position, so what each one must
 * supply depends on the selector.
 */
package activity

import app.interactions.InteractionsDaemon
import app.logging3.LoggingService
import app.storyteller.state.InteractionService
import app.ui.components.ServiceC
import activity.EventSink
import inject.Provider
import providers.PreferencesHolder
import providers.UserService

class ConditionalServiceProvider(
    private val provider: Provider<*>,
    private val versionCodeProvider: Provider<*>,
    private val preferencesProvider: Provider<*>,
    private val selector: Int
) : Provider<Any> {
    /**
     * The result is typed Any, so callers cast it to whichever type their selector implies.
     */
    override fun get(): Any =
        when (selector) {
            0 -> {
                // Each provider's value is cast to the type this branch expects, so a provider set
                // up for the other branch throws ClassCastException here.
                val userService = provider.get() as UserService
                val interactionService = versionCodeProvider.get() as InteractionService
                val daemonController = preferencesProvider.get() as InteractionsDaemon
                ServiceProviderImpl(
                    interactionService,
                    userService,
                    daemonController
                )
            }
            else -> EventSink(
                provider.get() as PreferencesHolder,
                versionCodeProvider.get() as LoggingService,
                preferencesProvider.get() as ServiceC
            )
        }
}
