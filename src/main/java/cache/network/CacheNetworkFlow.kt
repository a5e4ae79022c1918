/*
 * Emits up to two results in order: the source value, then the cache block's outcome, which is
 * mapped on success, passed on as a failure, or skipped while loading.
 */
package cache.network

import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

// Cache result builder
suspend inline fun <DomainT> FlowCollector<CacheResult<DomainT>>.createCacheNetworkFlow(
    sourceBlock: suspend () -> DomainT?,
    cacheBlock: suspend () -> Result<DomainT>,
    mapBlock: suspend (DomainT) -> DomainT,
) {
    // A null source emits nothing, so collectors may see only the cache outcome.
    sourceBlock()?.let { cacheFromSource ->
        emit(CacheResult.Success(cacheFromSource))
    }

    val cacheResult: Result<DomainT> = cacheBlock()

    when (cacheResult) {
        is Result.Success -> {
            val mappedValue = mapBlock(cacheResult.value)
            emit(CacheResult.Success(mappedValue))
        }
        is Result.Failure -> {
            emit(CacheResult.Failure(cacheResult.failureReason))
        }
        is Result.Loading -> {
            // nothing to emit while loading
        }
    }
}
