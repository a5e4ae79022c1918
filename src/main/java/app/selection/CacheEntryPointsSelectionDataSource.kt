/*
 * Persists a map of selection flags into a named preferences store, writing one boolean entry per
 * map key.
 */
package app.selection

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.datastore.ContentDataSource

class CacheEntryPointsSelectionDataSource(val context: Context) :
    ContentDataSource(
        context = context,
        dataSourceName = "entry_points_selection_data_source"
    ) {

    suspend fun saveSelectionStates(map: LinkedHashMap<String, Boolean>) {
        map.forEach {
            // This prefix must match the one that SelectionStatesFlow filters on and strips.
            setValue(
                key = booleanPreferencesKey("selection_state_" + it.key),
                value = it.value
            )
        }
    }
}
