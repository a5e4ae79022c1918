/*
 * Holds a card's viewed and tapped flags; a missing key decodes as null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
internal data class CardInteractionStatusDto(
    val viewed: Boolean? = null,
    val tapped: Boolean? = null
)
