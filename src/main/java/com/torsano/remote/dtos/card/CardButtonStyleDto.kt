/*
 * Holds a serializable style for a card button; every property defaults to null, so keys missing
 * from input decode as null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
data class CardButtonStyleDto(
    val title: CardTextStyleDto? = null,
    val backgroundColor: String? = null,
    val outlineColor: String? = null,
    val outlineWidth: Int? = null,
    val cornerRadius: Int? = null,
)
