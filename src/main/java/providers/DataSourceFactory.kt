package providers

import com.torsano.domain.settings.entities.Settings

/**
 * Local storage of the Storyteller settings, kept by PreferenceDelegate.
 */
interface DataSourceFactory {

    fun setSettings(settings: Settings?)

    fun getSettings(): Settings
}
