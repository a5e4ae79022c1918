package preferences.sync

import providers.PreferencesHolder

/**
 * Holds the preferences holder; the clip subtitle toggle (ClipSubtitleToggleContinuation) writes the
 * caption flag through it.
 */
class SettingsPreferenceWriter(val preferences: PreferencesHolder) {

}
