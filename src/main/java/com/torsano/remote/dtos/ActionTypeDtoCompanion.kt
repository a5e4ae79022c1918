package com.torsano.remote.dtos

import actiontypes.ActionTypeDto
import kotlinx.serialization.KSerializer

class `ActionTypeDto$Companion` {
    /**
     * The generic type is erased at runtime, so this cast is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ActionTypeDto> =
        ActionTypeDto.cachedSerializer.value as KSerializer<ActionTypeDto>

    companion object {
        // Unknown values fall back to NONE.
        @JvmStatic
        fun fromValue(value: String) = ActionTypeDto.values().find { it.value == value } ?: ActionTypeDto.NONE
    }
}
