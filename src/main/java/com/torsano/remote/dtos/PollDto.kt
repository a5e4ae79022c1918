/*
 * Poll data for kotlinx.serialization; fields other than sideBySideLayout have no default and must
 * be present.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class PollDto(
    val sideBySideLayout: Boolean = false,
    val engagementUnitId: String,
    val question: String,
    val answers: List<AnswersItemDto>,
    val id: String,
    val showVoteCount: Boolean,
)
