package app.di6

import dispatchers.DispatcherProvider
import Sv.d_2

internal class ScopeProvider(
    private val dispatcherProvider: d_2<DispatcherProvider>,
) : d_2<MainCoroutineScope> {
    /**
     * Each call builds a fresh scope; nothing here caches or shares it between callers.
     */
    override fun get() = MainCoroutineScope(dispatcherProvider.get())
}
