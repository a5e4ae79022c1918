/*
 * Holds either a serializable value or a Throwable, so an outcome can pass through
 * kotlinx.serialization as one type.
 */
package com.torsano.remote.common.result

import kotlinx.serialization.Serializable

@Serializable
sealed class OperationResult<out T> {
    // Success yields its value, Failure yields null.
    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> null
    }

    @Serializable
    data class Success<T>(val value: T) : OperationResult<T>()

    /**
     * Decoding yields a WrappedThrowable, not the original exception class.
     */
    @Serializable
    data class Failure(@Serializable(with = ThrowableSerializer::class) val exception: Throwable) :
        OperationResult<Nothing>()
}
