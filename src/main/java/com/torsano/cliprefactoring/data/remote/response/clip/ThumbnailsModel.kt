package com.torsano.cliprefactoring.data.remote.response.clip

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized field names match the property names; all three are required when decoding, so the
 * empty constructor covers responses that carry no thumbnails.
 */
@Serializable
data class ThumbnailsModel(
    @SerialName("small") val small: String,
    @SerialName("medium") val medium: String,
    @SerialName("large") val large: String,
) {
    // Empty thumbnails, used when a response carries none
    constructor() : this("", "", "")
}
