/*
 * Groups sharing texts per content type; every property has a default, so missing fields decode to
 * empty text or default nested instructions, matching defaultInstance.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SharingInstructions(
    @SerialName("default") val default: String = "",
    val email: String = "",
    val poll: PollSharingInstructions = PollSharingInstructions(),
    val quiz: String = "",
    val clips: ClipSharingInstructions? = ClipSharingInstructions(),

) {
    companion object {
        val defaultInstance = SharingInstructions()
    }
}
