/*
 * Models an outcome as success with a value, success without one, or failure carrying a reason.
 */
package app.result3

import com.lanvora.lib.domain.core.DomainResultFailureReason

sealed class DomainResult<out DomainT> {
    sealed class Success<DomainT> : DomainResult<DomainT>() {
        data class Value<DomainT>(val value: DomainT) : Success<DomainT>()

        /**
         * Empty has no equals override, so two separate instances are unequal.
         */
        class Empty<DomainT> : Success<DomainT>()
    }

    data class Failure<DomainT>(
        val failureReason: DomainResultFailureReason
    ) : DomainResult<DomainT>()
}
