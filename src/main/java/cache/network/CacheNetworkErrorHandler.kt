/*
 * Emits a Failure with INTERNAL_ERROR for any throwable, discarding its details.
 */
package cache.network

import app.auth2.FailureReason
import kotlinx.coroutines.flow.FlowCollector

suspend fun <DomainT> FlowCollector<CacheResult<DomainT>>.handleError(e: Throwable) {
    emit(CacheResult.Failure(FailureReason.INTERNAL_ERROR))
}
