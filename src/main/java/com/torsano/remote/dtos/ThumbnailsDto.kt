/*
 * Carries three non-null thumbnail strings, small, medium and large, through kotlinx
 * serialization.
 */
package com.torsano.remote.dtos

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ThumbnailsDto(
    val small: String,
    val medium: String,
    val large: String
)
