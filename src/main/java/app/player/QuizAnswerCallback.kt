package app.player

/**
 * The quiz summary's retry button (QuizUi.onRetry): kind 0 restarts the fragment's quiz.
 */
class QuizAnswerCallback(
    private val fragment: QuizFragment,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        fragment.quizPageViewModel.retryQuiz()
    }
}
