/*
 * Three-way switch over a single javax.inject.Provider. Index 0 checks for a ContractMarker and
 * returns a new AdSessionChecks. Index 1 wraps SharedPreferences in a
 * CacheUserPreferencesDataSource. Any other index wraps a ToolbarDatabase in a DatabaseHolder.
 * Each path casts the provider or its value to a different type, so a provider paired with the
 * wrong index fails with ClassCastException.
 */
package app.clips.factory

import android.content.SharedPreferences
import app.contract.ContractMarker
import app.cache.converter.DatabaseHolder
import app.state.holder.CacheUserPreferencesDataSource
import app.storyteller.ClipServiceFactory
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase

/** Provider whose [index] selects the binding it creates. */
class SettingsProvider(
    private val dependencyProvider: javax.inject.Provider<*>,
    private val index: Int
) : dagger.internal.Provider<Any> {

    /**
     * Index 0 needs an dagger.internal.Provider, index 1 a ClipServiceFactory, and any other index a ToolbarDatabase
     * provider.
     */
    override fun get(): Any {

        return when (index) {
            0 -> {
                // The ContractMarker cast only checks the value's type; AdSessionChecks is built
                // without it.
                val s = (dependencyProvider as dagger.internal.Provider).get() as ContractMarker

                AdSessionChecks()
            }
            1 -> {
                val sharedPreferences = (dependencyProvider as ClipServiceFactory).get() as SharedPreferences

                CacheUserPreferencesDataSource(sharedPreferences)
            }
            else -> {
                // Reached for 2 and for any value other than 0 or 1, such as -1 or 9.
                val database = dependencyProvider.get() as ToolbarDatabase

                DatabaseHolder(database)
            }
        }
    }
}
