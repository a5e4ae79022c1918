/*
 * Switches on index. Index 0 checks for a ContractMarker and returns a new EmptyFactoryH0. Any
 * other index wraps a ToolbarDatabase in a new SettingsCacheDataStore. The dependency is typed as
 * a javax.inject.Provider, and only the index-0 path narrows it.
 */
package app.clips.factory

import app.contract.ContractMarker
import app.state.holder.SettingsCacheDataStore
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/** Provider whose [index] selects the binding it creates. */
class HistoryDatabaseProvider(
    private val dependencyProvider: javax.inject.Provider<*>,
    private val index: Int
) : dagger.internal.Provider<Any> {

    /**
     * Index 0 needs dependencyProvider to also be an dagger.internal.Provider.
     */
    override fun get(): Any {

        return when (index) {
            0 -> {
                // Casting the provider itself throws ClassCastException before get() is called if
                // it is not the dagger type.
                val s = (dependencyProvider as dagger.internal.Provider<*>).get() as ContractMarker

                EmptyFactoryH0()
            }
            else -> {
                // Reached for every index except 0, such as 1 or 7.
                val database = dependencyProvider.get() as ToolbarDatabase

                SettingsCacheDataStore(database)
            }
        }
    }
}
