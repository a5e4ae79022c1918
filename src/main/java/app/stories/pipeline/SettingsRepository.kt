package app.stories.pipeline

import com.torsano.domain.settings.entities.Settings

/**
 * The Storyteller settings store: the settings the server last sent, or the stored copy before a
 * refresh. SettingsRepositoryImpl keeps them.
 */
interface SettingsRepository {

    fun getSettings(): Settings
}
