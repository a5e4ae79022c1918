/*
 * Holds settings in memory over local storage and refreshes them from the remote source.
 * getSettings prefers the in-memory copy, and refreshSettings serialises fetches with a mutex and
 * reports results through callbacks.
 */
package app.stories.pipeline

import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.settings.entities.Settings
import kotlinx.coroutines.sync.Mutex
import providers.DataSourceFactory

class SettingsRepositoryImpl(
    private val remoteDataSource: SettingsRemoteDataSource,
    private val preferenceService: DataSourceFactory //Local storage
): SettingsRepository
{
    private var cachedSettings: Settings? = null
    private val mutex = Mutex()

    override fun getSettings(): Settings
    {
        cachedSettings?.let()
        {
            return it
        }

        return preferenceService.getSettings()
    }

    suspend fun refreshSettings(onSuccess: () -> Unit, onError: (StorytellerError) -> Unit)
    {
        var success = true
        mutex.lock()
        try
        {
            try
            {
                val settings = remoteDataSource.fetchSettings()
                // A fetch equal to Settings.defaultSettings is not persisted, but it still
                // replaces the in-memory copy below.
                if (settings != Settings.defaultSettings)
                {
                    preferenceService.setSettings(settings)
                }
                this.cachedSettings = settings
            }
            catch (e: Exception)
            {
                // Cancellation is rethrown so the coroutine stops, and the finally block still
                // releases the lock.
                if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                onError(if (e is StorytellerError) e else StorytellerError.SettingsError(e))
                success = false
            }
            // onSuccess runs outside the inner try, so an exception it throws is not reported
            // through onError.
            if (success)
            {
                onSuccess()
            }
        }
        finally
        {
            mutex.unlock()
        }
    }
}
