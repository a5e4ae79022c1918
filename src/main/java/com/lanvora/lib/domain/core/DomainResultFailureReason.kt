/*
 * Closed set of failure kinds whose messages default to empty, so a `when` over them can be
 * exhaustive.
 */
package com.lanvora.lib.domain.core

sealed class DomainResultFailureReason {
    abstract val message: String

    data class NetworkError(override val message: String = "") : DomainResultFailureReason()

    data class Unavailable(override val message: String = "") : DomainResultFailureReason()

    data class InternalError(override val message: String = "") : DomainResultFailureReason()
}
