package app.content.mainactivity

import kotlinx.coroutines.flow.Flow

/**
 * Remote config of the main activity; fetch runs at startup, then fetchSucceeded tells whether it
 * succeeded.
 */
interface RemoteConfigRepository {
    suspend fun fetch()

    fun fetchSucceeded(): Flow<Boolean>
}
