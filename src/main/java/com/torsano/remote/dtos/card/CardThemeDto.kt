/*
 * Holds optional behavior and style; fields missing from serialized input decode as null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
internal data class CardThemeDto(
    val behavior: CardBehaviorDto? = null,
    val style: CardStyleDto? = null
) {

}
