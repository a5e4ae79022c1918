/*
 * Emits a single result that always comes from a remote fetch through AppCache. It never reads the
 * cache first, and it passes the fetch, mapping, saving, tagging, cache-reading and filter
 * functions through unchanged.
 */
package app.cache

import app.result.ApiResponse2 as ApiResponse
import app.result3.DomainResult
import keys.Keyed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HandleListContinuation<T : Keyed, R>(
    private val appCache: AppCache,
    private val fetchFunction: suspend () -> ApiResponse<R>,
    private val mapperFunction: suspend (R) -> List<T>,
    private val saveFunction: suspend (List<T>) -> Unit,
    private val taggerFunction: suspend (List<T>) -> List<T?>,
    private val cacheSupplier: () -> Flow<List<T>>,
    private val predicate: (R) -> Boolean
) {
    /**
     * Suspends until fetchFromRemote returns, then emits its result exactly once, so the collector
     * sees nothing before that.
     */
    suspend operator fun invoke(collector: FlowCollector<DomainResult<List<T>>>) {

        collector.emit(
            appCache.fetchFromRemote(
                fetchFunction,
                mapperFunction,
                saveFunction,
                taggerFunction,
                cacheSupplier,
                predicate
            )
        )
    }
}
