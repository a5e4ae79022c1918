package app.quiz.answers

import androidx.cardview.widget.CardView
import app.bindings.QuizAnswerBinding
import com.torsano.domain.entities.quiz.QuizAnswer

// An answer of the quiz together with the binding and the card that display it.
data class AnswerSelection(
        val answer: QuizAnswer,
        val answerBinding: QuizAnswerBinding,
        val answerContainer: CardView
)
