package com.torsano.remote.common.result

import kotlinx.serialization.Serializable

@Serializable
internal sealed class OperationResult<out T> {
    @Serializable
    data class Success<T>(val value: T) : OperationResult<T>()

    /**
     * The exception goes through ThrowableSerializer because Throwable has no serializer of its
     * own.
     */
    @Serializable
    data class Failure(@Serializable(with = ThrowableSerializer::class) val exception: Throwable) :
        OperationResult<Nothing>()
}
