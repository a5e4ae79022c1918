/*
 * One quiz question with its answers, plus mutable flows holding the chosen answer id and whether
 * it timed out.
 */
package app.page.loading

import com.torsano.domain.entities.quiz.QuizAnswer
import kotlinx.coroutines.flow.MutableStateFlow

data class QuizQuestion(val id: String, val answers: List<QuizAnswer>, val answered: MutableStateFlow<String?>, val timeOut: MutableStateFlow<Boolean>)
