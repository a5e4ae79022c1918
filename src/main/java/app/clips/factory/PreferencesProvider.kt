package app.clips.factory

import android.content.SharedPreferences
import app.contract.ContractMarker
import app.state.holder.SharedPreferencesCache

/** Provider whose [index] selects the binding it creates. */
class PreferencesProvider(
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
