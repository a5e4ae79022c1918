package consent.store

import android.content.SharedPreferences
import privacy.ConsentMode

/** Keeps the consent mode that the privacy configuration gave, by name, under "privacy_consent_mode". */
class PrivacyConfigPreferencesStore(private val preferences: SharedPreferences) : PrivacyConfigStore {
    override suspend fun save(consentMode: ConsentMode) {
        preferences.edit().putString("privacy_consent_mode", consentMode.name).apply()
    }
}
