/*
 * Holds the quiz questions keyed by id, the pages built from the quiz, and a flow for answer
 * events.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.MutableSharedFlow

internal data class QuizData(
    val questions: Map<String, QuizQuestion>,
    val pagesFromQuiz: List<Page>,
    val onAnswerProvided: MutableSharedFlow<Any?>
) {

    companion object {
        /**
         * EMPTY is built once with its own shared flow, so every user of EMPTY shares that flow.
         */
        val EMPTY = QuizData(emptyMap(), emptyList(), MutableSharedFlow<Any?>())
    }

    /**
     * Counts the questions whose answered id equals their correct answer's id, so unanswered
     * questions never count. It throws if a question has no correct answer.
     */
    fun countCorrect(): Int {
        return questions.values.count { question ->
            val correct = question.answers.find { it.isCorrect }
                ?: throw IllegalStateException("isCorrect answers.find { it.isCorrect } does not contain correct answer")
            correct.id == question.answered.value
        }
    }


}
