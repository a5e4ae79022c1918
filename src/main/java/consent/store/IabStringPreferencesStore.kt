package consent.store

import android.content.SharedPreferences

/** Keeps the last IAB consent string that the privacy configuration gave, under "iab_string". */
class IabStringPreferencesStore(private val preferences: SharedPreferences) : IabStringStore {
    override suspend fun save(value: String) {
        preferences.edit().putString("iab_string", value).apply()
    }
}
