/*
 * Stamps the cache time for a fetched list, saves the list, then re-reads the cache and returns
 * the tagged cached list as a success.
 */
package app.cache

import app.result3.DomainResult
import keys.Keyed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class HandleRemoteResponseLambda<T : Keyed>(
    private val mkMapperFn: AppCache,
    private val label: suspend (List<T>) -> Unit,
    private val cacheSupplier: () -> Flow<List<T>>,
    private val taggerFunction: suspend (List<T>) -> List<T?>,
    private val arr: List<T>
) {
    suspend operator fun invoke(): DomainResult<List<T?>> {
        // first() throws on an empty list, so arr must hold at least one element, and the first
        // element's key stands for the timestamp of the whole list.
        val recordKey = arr.first().cacheKey()

        mkMapperFn.persistCacheTimestamp(
            recordKey,
            mkMapperFn.cacheStore.currentTimestamp()
        )

        label(arr)

        // Read back what was just saved so the result reflects the cache
        val cachedList = cacheSupplier().first()

        return DomainResult.Success.Value(taggerFunction(cachedList))
    }
}
