/*
 * Holds per-channel sharing instructions for the serialized settings. Every field has a default,
 * so an object with missing keys still decodes.
 */
package com.torsano.remote.dtos

import com.torsano.domain.settings.entities.ClipSharingInstructions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SharingInstructionsDto(
    @SerialName("default")
    val default: String = "",
    @SerialName("email")
    val email: String = "",
    @SerialName("poll")
    val poll: PollSharingInstructionsDto = PollSharingInstructionsDto(),
    @SerialName("triviaQuiz")
    val quiz: String = "",
    @SerialName("clips")
    val clips: ClipSharingInstructions = ClipSharingInstructions(),
)
