/*
 * Builds the quiz page inside the player's frame: either a summary with the score and a retry
 * button, or one question with up to four answer cards. render picks the branch from the view
 * model, styles the views from the resolved theme, then calls bindAnswers to wire card clicks that
 * submit an answer through the repository. Once the view model reports a valid answer, render
 * marks the chosen and correct cards. Answers that arrive after construction are animated and
 * announced. The lateinit binding for the active branch must be assigned before render runs.
 */
package app.quiz.answers

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.storyteller.bindings.StorytellerAspectBinding
import app.storyteller.bindings.QuizLayoutBinding
import app.storyteller.bindings.QuizShortBinding
import app.player.QuizPageViewModel
import app.ui.components.ButtonGroupController
import app.ui.components.ButtonItem
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import theme2.ThemeProvider
import ui.common.applyCaseToView
import ui.common.applyFont

class QuizUi(
    private val binding: StorytellerAspectBinding,
    val viewModel: QuizPageViewModel,
    private val themeHolder: ThemeProvider,
    private val lifecycleOwner: LifecycleCoroutineScope,
    private val visibilityTracker: ButtonGroupController?,
) {
    /**
     * Each render uses only one of these two bindings, chosen by isSummary; reading one that was
     * never assigned throws.
     */
    lateinit var questionBinding: QuizLayoutBinding
    lateinit var summaryBinding: QuizShortBinding
    var onRetry: (() -> Unit)? = null
    val container: FrameLayout = binding.frameLayout
    private val context: Context = container.context
    /**
     * Captured once at construction. render compares it with the current state to tell whether the
     * answer arrived while this instance was showing.
     */
    private val interactive = viewModel.isAnswerValid()
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set by a card click and read in render, so the result is announced only for the tapped card;
     * it is cleared after the announcement so it is spoken once.
     */
    private var selectedAnswerId: String? = null
    /**
     * Loaded from an animator resource once and reused; render retargets it to the chosen card
     * before each start.
     */
    private val pulseAnimator: Animator =
        AnimatorInflater.loadAnimator(context, 2130837540)

    /**
     * Resolved on every access, so each use reads the theme for the current context.
     */
    val theme: UiTheme.Theme
        get() = themeHolder.resolve(context)

    fun render(showUi: Boolean) {

        val vm = viewModel

        // The summary branch shows the score and an optional retry button, then returns without
        // touching questionBinding.
        if (vm.isSummary) {
            summaryBinding.retryContainer.apply {
                // The theme gives the corner radius in dp, which is converted to pixels; for
                // example, 8 dp at density 2.0 gives 16 px.
                radius =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        theme.buttons.cornerRadius.toFloat(),
                        this@QuizUi.context.resources.displayMetrics,
                    )
            }

            summaryBinding.summaryText.applyFont(theme.font)
            summaryBinding.retryButton.apply {
                applyFont(theme.font)
                setBackgroundColor(theme.buttons.backgroundColor)
                setTextColor(theme.buttons.textColor)
                applyCaseToView(this, theme.buttons.textCase)
            }
            binding.playerView.visibility = View.GONE

            summaryBinding.summaryText.text =
                context.getString(2132018014, vm.quizData.countCorrect(), vm.questionCount)
            summaryBinding.summaryText.setTextColor((if (theme.isDark) theme.colors.white else theme.colors.black).primary)
            // onRetry is read at click time, so it can be assigned after render.
            summaryBinding.retryButton.setOnClickListener { onRetry?.invoke() }

            summaryBinding.retryContainer.isVisible = theme.quizOptions.showRetryButton

            // The retry button joins the tracker only when it is visible and a tracker exists.
            if (theme.quizOptions.showRetryButton && visibilityTracker != null) {
                val buttonItem = ButtonItem(summaryBinding.retryButton)
                visibilityTracker.addItem(buttonItem)
            }
            return
        }
        binding.playerView.visibility = View.GONE
        questionBinding.run {
            questionCounter.applyFont(theme.font)
            questionTitle.applyFont(theme.font)
            questionCounter.setTextColor((if (theme.isDark) theme.colors.white else theme.colors.black).primary)
            questionTitle.setTextColor((if (theme.isDark) theme.colors.white else theme.colors.black).secondary)

            // Only answer text follows the theme's letter case; the counter and title take the
            // font alone.
            listOf(answer1, answer2, answer3, answer4).map { it.answerText }.forEach {
                it.applyFont(theme.font)
                applyCaseToView(it, theme.buttons.textCase)
            }

            val cardText = listOf(answer1Spacer, answer2Spacer, answer3Spacer, answer4Spacer)
            val cardContainer = listOf(answer1Card, answer2Card, answer3Card, answer4Card)

            cardContainer.forEach {
                it.apply {
                    radius =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            theme.buttons.cornerRadius.toFloat(),
                            this@QuizUi.context.resources.displayMetrics,
                        )
                }
            }
            val quizQuestion = vm.questionData
            // Spacers and cards past the answer count are hidden. With three answers only index 3
            // is hidden; with no question data or no answers, all four are hidden.
            cardText.forEachIndexed { index, space ->
                val answerDisplayed = (quizQuestion?.answers?.size ?: 0)
                val shouldBeDisplayed = index < answerDisplayed
                space.isVisible = shouldBeDisplayed
                cardContainer[index].isVisible = shouldBeDisplayed
            }

            bindAnswers(showUi)

            // True only when there was no valid answer at construction but there is one now, for
            // example after a card click led the view model to report one. It switches the marking
            // below from static colors to animation and announcements.
            val isRetake = !interactive && vm.isAnswerValid()
            val answerViews =
                listOf(
                    questionBinding.answer1,
                    questionBinding.answer2,
                    questionBinding.answer3,
                    questionBinding.answer4,
                )

            val answerContainer =
                listOf(
                    questionBinding.answer1Card,
                    questionBinding.answer2Card,
                    questionBinding.answer3Card,
                    questionBinding.answer4Card,
                )

            // All four answers are reset to a neutral style first, because the same views are
            // restyled on every render.
            answerViews.forEach { response ->
                response.answerBackground.setBackgroundColor(Color.WHITE)
                response.correctIcon.visibility = View.GONE // Hide Check Mark initially
                response.incorrectIcon.visibility = View.GONE // Hide Xmark initially
                response.answerText.apply {
                    setTextColor(Color.BLACK)
                    gravity = Gravity.CENTER
                    maxLines = 2
                }
            }

            // Results are marked only after the view model reports a valid answer; before that,
            // the cards keep the neutral style.
            if (vm.isAnswerValid()) {
                val choices = vm.answers ?: emptyList()
                val userChoice =
                    choices.find { it.id == vm.answerId?.value } ?: choices.find { !it.isCorrect }!!
                // answerViews and answerContainer hold four entries, so answers past the fourth
                // are not styled, matching bindAnswers.
                val selections =
                    choices.take(answerViews.size).mapIndexed { index, answer ->
                        AnswerSelection(
                            answer = answer,
                            answerBinding = answerViews[index],
                            answerContainer = answerContainer[index],
                        )
                    }

                val correctChoice = choices.find { it.isCorrect }
                val wrongColor: Int = theme.engagementUnits.triviaQuiz.incorrectColor
                val correctColor: Int = theme.engagementUnits.triviaQuiz.correctColor

                selections.forEach { selection ->
                    val correct = selection.answer
                    // Going by the code, incorrect is true when this answer is the user's choice,
                    // and correct holds the answer itself whether right or wrong.
                    val incorrect = correct == userChoice

                    // The pulse plays on the chosen card only when the answer has just arrived.
                    if (isRetake && correct == userChoice) {
                        pulseAnimator.apply {
                            setTarget(selection.answerContainer)
                            start()
                        }
                    }
                    // A chosen answer that is wrong gets the X icon and the wrong color.
                    if (incorrect && !correct.isCorrect) {
                        selection.answerBinding.incorrectIcon.isVisible =
                            true // if an incorrect answer is chosen, stamp X on the answer
                        selection.answerBinding.answerText.setTextColor((if (theme.isDark) theme.colors.white else theme.colors.black).primary)
                        if (isRetake) {
                            // Announces the correct answer's text, or an empty argument if no
                            // answer is correct, but only when this card was the tapped one.
                            if (correct.id == selectedAnswerId) {
                                val announcement = correctChoice?.answer ?: ""
                                container.announceForAccessibility(
                                    context.getString(2132018010, announcement)
                                )
                                selectedAnswerId = null
                            }

                            // The fade runs in the lifecycle scope, and this coroutine stays
                            // suspended until that scope is cancelled.
                            lifecycleOwner.launch {
                                animateBackground(selection.answerBinding.answerBackground, wrongColor)
                            }
                        } else {
                            selection.answerBinding.answerBackground.setBackgroundColor(wrongColor)
                        }
                    }
                    // This runs for every correct answer whether or not it was chosen, so a wrong
                    // pick shows both an X and a check mark.
                    if (correct.isCorrect) {
                        // the correct answer gets a check mark and the correct background color
                        selection.answerBinding.correctIcon.isVisible = true
                        selection.answerBinding.answerText.setTextColor((if (theme.isDark) theme.colors.white else theme.colors.black).primary)
                        if (isRetake) {
                            if (correct.id == selectedAnswerId) {
                                container.announceForAccessibility(
                                    context.getString(2132018009),
                                )
                                selectedAnswerId = null
                            }
                            lifecycleOwner.launch {
                                animateBackground(selection.answerBinding.answerBackground, correctColor)
                            }
                        } else {
                            selection.answerBinding.answerBackground.setBackgroundColor(
                                correctColor
                            )
                        }
                    }
                    // Answered cards align their text to the start, unlike the centered reset
                    // above.
                    selection.answerBinding.answerText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    selection.answerBinding.answerText.maxLines = 2
                }
            }
        }
    }

    // Fades the view's background into the target color; suspends until cancelled,
    // leaving the target color as the background.
    private suspend fun animateBackground(view: View, targetColor: Int) {
        // The continuation is never resumed, so the caller stays suspended until cancelled.
        // Cancellation replaces the transition with the plain target color.
        suspendCancellableCoroutine<Unit> { continuation ->
            val newBackground = ColorDrawable(targetColor)
            val originalBackground: Drawable = view.background
            val transition =
                TransitionDrawable(arrayOf(originalBackground, newBackground))
            view.background = transition
            // Crossfades from the previous background to the target color over 400 ms.
            transition.startTransition(400)
            continuation.invokeOnCancellation {
                view.background = newBackground
            }
        }
    }

    /**
     * Pairs each answer with its text view and card, then sets the text. Cards are clickable and
     * tracked only while the question is unanswered and showUi is true; otherwise their clicks are
     * cleared and they are removed from the tracker. It also fills the question counter.
     */
    private fun bindAnswers(showUi: Boolean) {
        // The summary has no question views, so nothing is bound.
        if (viewModel.isSummary) return
        val vm = viewModel
        val cardViews =
            listOf(
                questionBinding.answer1Card,
                questionBinding.answer2Card,
                questionBinding.answer3Card,
                questionBinding.answer4Card,
            )
        val responseViews =
            listOf(
                questionBinding.answer1.answerText,
                questionBinding.answer2.answerText,
                questionBinding.answer3.answerText,
                questionBinding.answer4.answerText,
            )
        // zip stops at the shorter list: three answers give three pairs, six answers give four,
        // and null answers give none.
        val rambledAnswers =
            vm.answers?.zip(responseViews)?.zip(cardViews) ?: emptyList()

        val isAnswerValid = vm.isAnswerValid()

        // Going by the code, the second destructured value is the card, not a text view.
        rambledAnswers.forEach { (answerWithText, textView) ->
            val (answer, responseTextView) = answerWithText
            val card = textView
            if (!isAnswerValid && showUi) {
                visibilityTracker?.addItem(ButtonItem(card))

                // A click records the tapped id, then submits it together with the view model's
                // story, page and context. render is not called from here.
                card.setOnClickListener {
                    selectedAnswerId = answer.id
                    vm.run {
                        quizRepository.answerQuizQuestion(
                            story,
                            page,
                            quiz,
                            answer.id,
                            playbackMode,
                            dataSource,
                            analyticsContext,
                        )
                    }
                }
                card.isClickable = true
            } else {
                // Cards stop responding and leave the tracker once an answer is valid or the UI is
                // hidden.
                visibilityTracker?.removeItem(ButtonItem(card))
                card.setOnClickListener(null)
                card.isClickable = false
            }
            responseTextView.text = answer.answer
        }

        // sortOrder is treated as zero-based, so 0 or null shows as question 1.
        val order = vm.quiz.sortOrder ?: 0
        questionBinding.questionCounter.setText(context.resources.getString(2132018012, order + 1, vm.questionCount))
    }
}
