/*
 * Returns the repository's cached web locations after checking their age. A zero timestamp forces
 * a blocking update on the IO dispatcher first. Data older than CACHE_DURATION_MILLIS starts a
 * background update and is returned without waiting.
 */
package app.factory2

import cache.network.CacheResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.GlobalScope
import obvonor.UpdateObvoNorAsyncAction
import obvonor.UpdateObvoNorSyncAction
import obvonor.ObvoNorRepository
import obvonor.model.WebLocation

class UpdateTitleLocationsCoroutine(private val viewModel: WebViewModel) {
	suspend operator fun invoke(): CacheResult<List<WebLocation>> {
		val repository = viewModel.obvoNorRepository
		// If expired, update the cache
		if (repository.lastUpdatedMillis == 0L) {
			// The timestamp is set before updating, so later calls skip a second update.
			repository.lastUpdatedMillis = System.currentTimeMillis()
			withContext(Dispatchers.IO) { UpdateObvoNorSyncAction(repository)() }
		} else if (System.currentTimeMillis() - repository.lastUpdatedMillis > ObvoNorRepository.CACHE_DURATION_MILLIS) {
			repository.lastUpdatedMillis = System.currentTimeMillis()
			// The current, stale list is returned while this launch runs.
			GlobalScope.launch { UpdateObvoNorAsyncAction(repository)() }
		}
		return CacheResult.Success(repository.obvoNor)

	}
}
