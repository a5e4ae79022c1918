/*
 * Holds one decoded trivia question; only id must be non-null, and the other fields may be null.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class TriviaQuizQuestionDto(
	val id: String,
	val duration: Long?,
	val question: String?,
	val sortOrder: Int?,
	val answers: List<TriviaQuizAnswerDto>?,
)
