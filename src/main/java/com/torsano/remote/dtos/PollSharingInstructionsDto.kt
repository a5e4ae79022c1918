/*
 * Four sharing texts, split by answered state and email, each defaulting to empty when absent.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class PollSharingInstructionsDto(
    val unanswered: String = "",
    val answered: String = "",
    val emailUnanswered: String = "",
    val emailAnswered: String = ""
)
