package app.di6

import app.cymeren.ServiceFactory
import app.providers4.ValueProvider

internal class SessionProvider(
    private val dispatcherProvider: ValueProvider,
) : () -> Any {
    /**
     * A new service is combined with the current dispatcher on every call.
     */
    override fun invoke() = ServiceFactory.createService() + dispatcherProvider.get()
}
