/*
 * Removes the PRE_SELL_DATA entry from the mutable preferences it is given.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences

class ClearCacheLambda {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(SellDataStore.PRE_SELL_DATA)
    }
}
