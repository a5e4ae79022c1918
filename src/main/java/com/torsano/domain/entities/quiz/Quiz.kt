/*
 * Parcelable quiz question or summary with its answers; the derived flags are recomputed on
 * construction rather than parcelled.
 */
package com.torsano.domain.entities.quiz

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Quiz(
    val questionId: String? = null,
    val title: String = "",
    val quizId: String,
    val isSummary: Boolean,
    val question: String,
    val background: String,
    val sortOrder: Int? = 0,
    val answers: List<QuizAnswer>,
    val questionCount: Int = 0,
    val questionIds: Set<String> = setOf(),
    val answered: Boolean = false,
    val timeout: Boolean = false
) : Parcelable {
    /**
     * An empty background gives an empty list; otherwise the list holds just that one background.
     */
    val imageUris: List<String>
        get() = listOf(background).filter { it != "" }

    /**
     * A summary is never correct; otherwise this is true when any answer is both correct and
     * selected.
     */
    @IgnoredOnParcel
    val isCorrect = !isSummary && answers.any { it.isCorrect && it.isSelected }

    @IgnoredOnParcel
    val answeredOrTimeout = answered || timeout

    companion object {
        @JvmField
        val EMPTY = Quiz("", "", "", false, "", "", 0, emptyList())
    }
}
