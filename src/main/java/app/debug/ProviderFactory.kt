package app.debug

import app.logging2.ApplicationContextProvider
import dagger.internal.Provider
import pager.PagerController
import providers.PreferencesHolder

class ProviderFactory(
    val provider: Provider<*>, val kind: Int,
) : Provider<Any> {
    /**
     * The kind value picks what each get call builds, and every call creates a new instance. Any
     * kind other than 0 requires the provider to be an ApplicationContextProvider.
     */
    override fun get(): Any = when (kind) {
        0 -> DebugConsoleOverlay(provider.get() as PreferencesHolder)
        else -> PagerController.Builder(
            (provider as ApplicationContextProvider).context
        ).run {
            // The threshold is set on the builder before build, so the built controller uses 0.25.
            threshold = 0.25
            build()
        }
    }
}
