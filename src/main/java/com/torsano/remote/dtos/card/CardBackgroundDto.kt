/*
 * Holds a decoded card background; every field defaults to null, so a missing key decodes as null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable
import ui.card.CardBackgroundType

@Serializable
internal data class CardBackgroundDto(
	val type: CardBackgroundType? = null,
	val assetUrl: String? = null,
	val playcardUrl: String? = null
)
