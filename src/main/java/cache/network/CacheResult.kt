/*
 * Outcome of a cache lookup: a value or a FailureReason, with no loading state.
 */
package cache.network

import app.auth2.FailureReason

sealed class CacheResult<DomainT : Any?> {
    data class Success<DomainT : Any?>(val value: DomainT) : CacheResult<DomainT>()
    data class Failure<DomainT : Any?>(val failureReason: FailureReason) : CacheResult<DomainT>()
}
