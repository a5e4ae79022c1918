/*
 * A Dagger provider that picks what to build by providerId. Id 0 yields a
 * CollapsedAppsModelFactory from the source's EmptyActionItemFactory. Id 1 reads a
 * PreferenceService from the source and yields Preconditions2. Each get call builds a new object,
 * and a source of the wrong type makes the cast throw.
 */
package app.di.factories

import app.analytics.Preconditions2
import app.state.holder.WeatherConfig
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import providers.PreferenceService

class ToolbarFactoryProvider(
    private val source: javax.inject.Provider<*>,
    private val providerId: Int,
) : dagger.internal.Provider<Any> {

    override fun get(): Any =
        when (providerId) {
            0 -> CollapsedAppsModelFactory(
                emptyActionItemFactory = source.get() as EmptyActionItemFactory
            )
            1 -> {
                // For id 1 the source must also be an dagger.internal.Provider, or this cast throws.
                val preferenceService = (source as dagger.internal.Provider<*>).get() as PreferenceService
                MutableStateFlow(preferenceService.current())
                Preconditions2()
            }
            else -> {
                val client = source.get() as ToolbarDatabase
                WeatherConfig(client)
            }
        }
}
