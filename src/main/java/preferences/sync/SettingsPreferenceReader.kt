package preferences.sync

import providers.PreferencesHolder

/**
 * Holds the preferences holder and reads the stored clip caption flag.
 */
class SettingsPreferenceReader(private val preferenceService: PreferencesHolder) {
    /** Whether the user turned clip captions on (the stored CLIP_SUBTITLE_ENABLED flag). */
    fun isSubtitlesOn(): Boolean = preferenceService.isClipSubtitleEnabled()

}
