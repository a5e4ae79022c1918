/*
 * Holds two optional reload flags; a missing key decodes as null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
internal data class CardReloadingDto(
    val reloadOnExit: Boolean? = null,
    val reloadOnForeground: Boolean? = null
)
