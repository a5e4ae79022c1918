package app.clips.factory

import app.contract.ContractMarker
import app.factories.EmptyFactoryO
import app.state.holder.AppsSettingsCache
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/** Provider whose [index] selects the binding it creates. */
class DatabaseProvider(
    private val dependencyProvider: Hw.a_2,
    private val index: Int
) : Sv.d_2 {

    /**
     * Index 0 needs dependencyProvider to also be an Sv.d_2.
     */
    override fun get(): Any {

        return when (index) {
            0 -> {
                val s = (dependencyProvider as Sv.d_2).get() as ContractMarker

                EmptyFactoryO()
            }
            else -> {
                // Any non-zero index expects the provider to yield a ToolbarDatabase.
                val database = dependencyProvider.get() as ToolbarDatabase

                AppsSettingsCache(database)
            }
        }
    }
}
