/*
 * Describes optional text styling, with font and colour kept as plain strings.
 */
package com.torsano.remote.dtos.card

import style.TextAlignment
import style.TextCase
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding omit any field.
 */
@Serializable
data class CardTextStyleDto(
    val font: String? = null,
    val textSize: Int? = null,
    val lineHeight: Int? = null,
    val textCase: TextCase? = null,
    val letterSpacing: Int? = null,
    val textAlignment: TextAlignment? = null,
    val textColor: String? = null,
)
