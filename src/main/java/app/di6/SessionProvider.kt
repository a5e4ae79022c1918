/*
 * On each invoke, combines the result of ServiceFactory.createService() with the dispatcher from
 * dispatcherProvider using the plus operator.
 */
package app.di6

import app.cymeren.ServiceFactory
import dispatchers.DispatcherProvider

internal class SessionProvider(
    private val dispatcherProvider: DispatcherProvider,
) : () -> Any {
    override fun invoke() = ServiceFactory.createService() + dispatcherProvider.get()
}
