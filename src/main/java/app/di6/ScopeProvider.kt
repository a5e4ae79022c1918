/*
 * Wraps the injected dispatcher provider in a new MainCoroutineScope on every get().
 */
package app.di6

import dispatchers.DispatcherProvider
import dagger.internal.Provider

internal class ScopeProvider(
    private val dispatcherProvider: Provider<DispatcherProvider>,
) : Provider<MainCoroutineScope> {
    override fun get() = MainCoroutineScope(dispatcherProvider.get())
}
