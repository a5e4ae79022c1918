/*
 * Serializable trivia answer where only id is non-null; every other field is nullable.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class TriviaQuizAnswerDto(
    val id: String,
    val isCorrect: Boolean?,
    val sortOrder: Int?,
    val answer: String?
)
