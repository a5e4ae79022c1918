package app.clips.factory

import android.content.SharedPreferences
import app.contract.ContractMarker
import app.cache.converter.DatabaseHolder
import app.state.holder.CacheUserPreferencesDataSource
import app.storyteller.ClipServiceFactory
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/** Provider whose [index] selects the binding it creates. */
class SettingsProvider(
    private val dependencyProvider: Hw.a_2,
    private val index: Int
) : Sv.d_2 {

    /**
     * Index 0 needs an Sv.d_2, index 1 a ClipServiceFactory, and any other index a ToolbarDatabase
     * provider.
     */
    override fun get(): Any {

        return when (index) {
            0 -> {
                val s = (dependencyProvider as Sv.d_2).get() as ContractMarker

                AdSessionChecks()
            }
            1 -> {
                // Throws ClassCastException if the provider is not a ClipServiceFactory.
                val sharedPreferences = (dependencyProvider as ClipServiceFactory).get() as SharedPreferences

                CacheUserPreferencesDataSource(sharedPreferences)
            }
            else -> {
                val database = dependencyProvider.get() as ToolbarDatabase

                DatabaseHolder(database)
            }
        }
    }
}
