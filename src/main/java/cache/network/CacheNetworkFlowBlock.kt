package cache.network

import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow block of BaseNetworkRepository.buildFlow: emits what createCacheNetworkFlow emits for
 * the three blocks.
 */
class CacheNetworkFlow<DomainT>(
    private val sourceBlock: suspend () -> DomainT?,
    private val cacheBlock: suspend () -> Result<DomainT>,
    private val mapBlock: suspend (DomainT) -> DomainT,
) : suspend (FlowCollector<CacheResult<DomainT>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CacheResult<DomainT>>) {
        collector.createCacheNetworkFlow(sourceBlock, cacheBlock, mapBlock)
    }
}

/**
 * The error handler of BaseNetworkRepository.buildFlow: hands the error to handleError.
 */
class CacheNetworkErrorHandler<DomainT> : suspend (FlowCollector<CacheResult<DomainT>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CacheResult<DomainT>>, e: Throwable) {
        collector.handleError(e)
    }
}
