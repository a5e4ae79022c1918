/*
 * Serves both repository reads from stored preferences, taking the current value of one key each,
 * with an empty-string default.
 */
package deviceinfo

import app.datastore.AppPreferences
import app.device.DataRepository
import kotlinx.coroutines.flow.first

internal class CacheBackedStore(private val cacheSource: AppPreferences) : DataRepository {
    override suspend fun fetchData() = cacheSource.observeValue(AppPreferences.platformId, "").first()
    override suspend fun refreshData() = cacheSource.observeValue(AppPreferences.profileId, "").first()
}
