package app.clips.factory

import android.content.SharedPreferences
import app.contract.ContractMarker
import app.state.holder.SharedPreferencesCache

/** Provider whose [index] selects the binding it creates. */
class PreferencesProvider(
    private val dependencyProvider: javax.inject.Provider<*>,
    private val index: Int
) : dagger.internal.Provider<Any> {

    /**
     * Index 0 needs dependencyProvider to also be an dagger.internal.Provider.
     */
    override fun get(): Any {

        return when (index) {
            0 -> {
                val s = (dependencyProvider as dagger.internal.Provider<*>).get() as ContractMarker

                ArrayUtils()
            }
            else -> {
                // Any non-zero index expects a SharedPreferences.
                val sharedPreferences = dependencyProvider.get() as SharedPreferences

                SharedPreferencesCache(sharedPreferences)
            }
        }
    }
}
