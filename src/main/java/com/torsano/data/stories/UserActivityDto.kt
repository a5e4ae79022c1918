/*
 * Serializable record of a user's story activity, made of lists of string ids, quiz answer pairs
 * and a string-keyed map of followed ids.
 */
package com.torsano.data.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null decodes; the Likes key fills clipLikes.
 */
@Serializable
internal data class UserActivityDto(
    @SerialName("ReadPages")
    val readPages: List<String>?,
    @SerialName("PollAnswers")
    val pollAnswers: List<String>?,
    @SerialName("Likes")
    val clipLikes: List<String>?,
    @SerialName("ClipsViewed")
    val clipsViewed: List<String>?,
    @SerialName("CardsViewed")
    val cardsViewed: List<String>?,
    @SerialName("CardsTapped")
    val cardsTapped: List<String>?,
    @SerialName("TriviaQuizAnswers")
    val quizAnswers: List<TriviaQuizAnswers>?,
    @SerialName("Following")
    val following: Map<String, List<String>>?
)
