package com.torsano.domain.settings.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Poll sharing templates, for text and email, before and after an answer; empty when absent.
 */
@Serializable
data class PollSharingInstructions(
    @SerialName("unanswered") val pollDefaultText: String = "",
    @SerialName("answered") val pollAnsweredText: String = "",
    @SerialName("emailUnanswered") val pollEmailDefaultText: String = "",
    @SerialName("emailAnswered") val pollEmailAnsweredText: String = ""
)
