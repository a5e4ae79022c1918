package preferences.sync

import providers.PreferencesHolder

/**
 * Holds the preferences holder and has no members yet.
 */
class SettingsPreferenceReader(private val preferenceService: PreferencesHolder) {

}
