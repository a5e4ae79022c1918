package app.content.mainactivity

import app.remoteconfig.ConfigFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main activity's remote config, fetched through the app's [ConfigFetcher] and, once fetched, put in force
 * (activated) for the screens that read it; fetchSucceeded emits the result of the last fetch (false before any fetch
 * has finished).
 */
class RemoteConfigRepositoryImpl(private val configFetcher: ConfigFetcher) : RemoteConfigRepository {
    private val succeeded = MutableStateFlow(false)

    override suspend fun fetch() {
        succeeded.value = configFetcher.fetch().also { if (it) configFetcher.activate() }
    }

    override fun fetchSucceeded(): Flow<Boolean> = succeeded
}
