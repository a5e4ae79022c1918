/*
 * Serializable snapshot of read pages, poll and quiz answers and viewed clips, tagged with a
 * format version that defaults to the latest.
 */
package com.torsano.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStatusStore(
    val version: Int = LATEST_VERSION,
    val readPagesStore: List<String>,
    @SerialName("answerStore") val pollAnswerStore: List<String>,
    val quizAnswerStore: List<Pair<String, String?>>?,
    val viewedClipsStore: List<String>
) {
    companion object Companion {
        const val LATEST_VERSION: Int = 4

        val EMPTY = UserStatusStore(
            readPagesStore = emptyList(),
            pollAnswerStore = emptyList(),
            quizAnswerStore = emptyList(),
            viewedClipsStore = emptyList()
        )
    }
}
