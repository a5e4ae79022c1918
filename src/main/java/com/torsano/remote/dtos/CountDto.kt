package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/**
 * Count returned by the count endpoints; a missing count stays null.
 */
@Serializable
data class CountDto(
    val count: Int? = null,
)
