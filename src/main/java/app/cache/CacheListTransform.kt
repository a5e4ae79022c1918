/*
 * Turns each indexed list snapshot from the source flow into domain results. The first snapshot
 * may be emitted at once as cached data. Every snapshot then either starts a remote fetch through
 * AppCache or is re-emitted from the cache, based on the fetch policy and on whether the cache
 * validator asks for a refresh.
 */
package app.cache

import app.cache2.CachePolicies
import app.result.ApiResponse2 as ApiResponse
import app.result3.DomainResult
import app.result3.FetchPolicy
import keys.Keyed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CacheListTransform<T : Keyed, R>(
    private val source: Flow<IndexedValue<List<T>>>,
    private val repository: AppCache,
    private val cachePolicies: CachePolicies,
    private val fetchPolicy: FetchPolicy,
    private val keyMapper: (T) -> String,
    private val fetchFunction: suspend () -> ApiResponse<R>,
    private val mapperFunction: suspend (R) -> List<T>,
    private val saveFunction: suspend (List<T>) -> Unit,
    private val transform: suspend (List<T>) -> List<T?>,
    private val cacheSupplier: () -> Flow<List<T>>,
    private val useCache: Boolean,
    private val filterFunction: (R) -> Boolean
) {

    /**
     * Collects the source until it completes, emitting up to two results per snapshot: the
     * optional early cached value, then the fetch or cache outcome.
     */
    suspend operator fun invoke(collector: FlowCollector<DomainResult<List<T>>>) {
        source.collect { (index, data) ->
            // Only the first cached snapshot is emitted before the refresh decision
            if (useCache && index == 0) {
                // Null entries from transform are dropped, so an all-null transform result counts
                // as empty and emits nothing here.
                val filteredSnapshot = transform(data).filterNotNull()
                if (filteredSnapshot.isNotEmpty()) {
                    collector.emit(DomainResult.Success.Value(filteredSnapshot))
                }
            }

            // An empty cache always goes to the remote source unless the policy forbids it
            val shouldFetch = fetchPolicy != FetchPolicy.CACHE_ONLY &&
                (data.isEmpty() || repository.cacheValidator.shouldRefreshForPolicies(data.first(), cachePolicies, keyMapper))

            // data.first() is only reached for non-empty lists because the isEmpty check
            // short-circuits first, and under CACHE_ONLY neither check runs.
            val fallbackList: DomainResult<List<T>> = if (shouldFetch) {
                repository.fetchFromRemote(
                    fetchFunction,
                    mapperFunction,
                    saveFunction,
                    transform,
                    cacheSupplier,
                    filterFunction
                )
            } else if (data.isEmpty()) {
                // Reached only under CACHE_ONLY with an empty snapshot.
                DomainResult.Success.Empty()
            } else {
                DomainResult.Success.Value(transform(data).filterNotNull())
            }

            collector.emit(fallbackList)
        }
    }
}
