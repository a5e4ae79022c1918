package com.torsano.domain.settings.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Clip sharing templates for text and email; null when the settings hold none.
 */
@Serializable
data class ClipSharingInstructions(
    @SerialName("default") val defaultText: String? = null,
    val email: String? = null
)
