package app.settings3

import app.stories.pipeline.SettingsRepository
import com.torsano.data.settings.theme.SettingsTheme

/**
 * The theme that the Storyteller settings from the server carry, if any; screens fall back to
 * their own theme when it is null.
 */
class ThemeProvider(private val settingsRepository: SettingsRepository) {

    fun getTheme(): SettingsTheme? = settingsRepository.getSettings().theme

    fun getSettingsTheme(): SettingsTheme? = getTheme()
}
