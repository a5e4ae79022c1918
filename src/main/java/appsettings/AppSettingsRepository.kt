package appsettings

import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.briefings5.AppPreferenceStore
import filtermodel.Filter
import filterresult.FiltersScreen
import javax.inject.Inject

/**
 * The app's saved settings. saveFilters keeps the ids of the selected filters of a screen in the
 * briefings preferences, one entry per screen.
 */
class AppSettingsRepository @Inject constructor(
    private val preferences: AppPreferenceStore,
) {
    suspend fun saveFilters(filters: List<Filter>, screen: FiltersScreen) {
        preferences.setValue(
            stringSetPreferencesKey("SELECTED_FILTERS_" + screen.name),
            filters.filter { it.isSelected }.map { it.id }.toSet(),
        )
    }
}
