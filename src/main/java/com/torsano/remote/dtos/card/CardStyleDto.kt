/*
 * Carries optional card style settings; heading and subheading reuse one nested text style type.
 */
package com.torsano.remote.dtos.card

import style.TextAlignment
import style.TextLengthMode
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts absent keys.
 */
@Serializable
data class CardStyleDto(
    val textLengthMode: TextLengthMode? = null,
    val textAlignment: TextAlignment? = null,
    val padding: Int? = null,
    val marginHorizontal: Int? = null,
    val cornerRadius: Int? = null,
    val heading: CardTextStyleDto? = null,
    val subHeading: CardTextStyleDto? = null,
    val button: CardButtonStyleDto? = null,
)
