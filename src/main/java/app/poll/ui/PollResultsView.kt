/*
 * Shows poll results on an ExpandableCardViews layout and moves the answer selector card onto the
 * chosen answer. bindAnswers fills in titles, percentage guidelines, elevations, the vote counter
 * and the accessibility announcement, and turns off answer clicks. startResultsAnimation anchors
 * the selector to the result card and runs the enter, fade and selector animators in a lifecycle
 * coroutine. It can also animate the layout change, and then it calls bindAnswers(null). The
 * hasAnimated flag, shared with PollViewBase, limits the layout transition to the first answered
 * render.
 */
package app.poll.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleCoroutineScope
import app.R
import app.player.VideoPageViewModel
import app.polls.PollAnswer
import app.stories.LinkedSetStore
import app.stories.StateContract
import app.ui.components.ButtonGroupController
import app.ui.components.ButtonItem
import ui.common.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import theme2.ThemeProvider

/**
 * Shows the results of a poll and animates the answer selector onto the chosen answer.
 */
internal class PollResultsView(
    container: FrameLayout,
    viewAccessor: ExpandableCardViews,
    viewModel: VideoPageViewModel,
    themeProvider: ThemeProvider,
    lifecycleOwner: LifecycleCoroutineScope,
    val selectedAnswers: StateContract,
    val listener: ButtonGroupController?
) : PollViewBase(container, viewModel, themeProvider, lifecycleOwner, viewAccessor) {

    /**
     * rootView is lateinit in the base class, so it must be set here before startResultsAnimation
     * clones it.
     */
    init {
        rootView = viewAccessor.getContainer()
        // Overrides the base class's starting value: a view created while a selection already
        // exists counts as already animated.
        hasAnimated = viewModel.pollSelection.value != null
    }

    val fadeAnimator = viewAccessor.getAnimator()
    val enterAnimator = AnimatorInflater.loadAnimator(context, R.animator.sp_poll_answer_selector_enter) as AnimatorSet
    val selectorAnimator = AnimatorInflater.loadAnimator(context, R.animator.sp_poll_answer_selector_selector) as ObjectAnimator
    val elevationAnimator = StateHolder(themeProvider)

    /**
     * The three animators start together. Their targets are assigned only in
     * startResultsAnimation.
     */
    val combinedAnimator = AnimatorSet().apply {
        play(enterAnimator).with(fadeAnimator).with(selectorAnimator)
    }

    /**
     * The coroutine that runs combinedAnimator. Cancelling it ends and cancels the animators
     * through invokeOnCancellation.
     */
    var transitionJob: Job? = null

    fun bindAnswers(selected: PollAnswer?) {
        val pollAnswers = viewModel.pollLock
        val percentages = viewModel.pollPercentages.value
        var selectedLayout: ItemLayoutViews? = null
        // zip stops at the shorter list, so answers beyond the fifth layout are not shown, and
        // layouts beyond the last answer keep their old content.
        for ((answer, layout) in pollAnswers.zip(viewAccessor.getButtons())) {
            layout.titleView.apply {
                text = answer.title
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                maxLines = 2
                // Posted so that lineCount is read after layout. PollRunnable kind 0 then shifts
                // the upper guideline for wrapped titles.
                post(PollRunnable(layout, 0))
            }
            if (selected != null && answer.id == selected.id) {
                selectedLayout = layout
            }
        }
        viewAccessor.getButtons().zip(percentages).forEach { (layout, percent) ->
            layout.apply {
                val constraints = ConstraintSet()
                constraints.clone(root)
                // For example, 40 percent places the guideline at 0.4, which sizes that answer's
                // result bar.
                constraints.setGuidelinePercent(guideline.id, (percent / 100f))
                // A visibility of 0 is View.VISIBLE, so the percentage subtitle appears in the
                // results state.
                constraints.getConstraint(subtitleView.id).propertySet.visibility = 0
                subtitleView.text = context.getString(R.string.storyteller_poll_percentage_voted, percent)
                constraints.getConstraint(titleView.id).layout.horizontalBias = 0f
                constraints.applyTo(root)
            }
        }
        for ((answer, card) in pollAnswers.zip(viewAccessor.getImages())) {
            // Elevation follows the stored pollSelection, not the selected argument.
            card.cardElevation =
                if (answer.id == viewModel.pollSelection.value) selectedElevation else unselectedElevation
            val exposedLayout = selectedLayout
            // Announces only when a selection was passed in and its layout was found; the
            // announcement uses the percentage text set in the loop above.
            if (selected != null && answer.id == selected.id && exposedLayout != null) {
                val answerTitle = exposedLayout.subtitleView.text
                val announcementMessage =
                    context.getString(R.string.storyteller_poll_answer_selected_announcement, selected.title, answerTitle)

                container.announceForAccessibility(announcementMessage)
            }
        }

        viewAccessor.getImages().forEach {
            it.setOnClickListener(null)
            listener?.removeItem(ButtonItem(it))
            it.isClickable = false
        }

        val results = viewModel.pollData
        // The cast throws unless selectedAnswers is a LinkedSetStore. The total gains 1 when
        // PollClickListener recorded the current selection.
        val vote = if ((selectedAnswers as LinkedSetStore).keys.contains(viewModel.pollSelection.value))
            1 else 0
        val totalVoteCount = results.answers.sumOf { answer ->
            answer.voteCount
        }.plus(vote)

        viewAccessor.getCounter().visibility = if (results.showVoteCount) View.VISIBLE else View.GONE
        viewAccessor.getTitle().visibility = if (!results.showVoteCount) View.VISIBLE else View.GONE
        viewAccessor.getDescription().visibility = View.INVISIBLE

        // Integer division truncates, so 1999 votes shows as "1K" and 999 votes shows as "999".
        val totalVoteCountString = if (totalVoteCount >= 1000) {
            "${(totalVoteCount / 1000).toString()}K"
        } else {
            totalVoteCount.toString()
        }
        // The plural form is chosen from the exact total, while the shown number is the shortened
        // string.
        viewAccessor.getCounter().text = viewAccessor.getContext().resources.getQuantityString(
            R.plurals.storyteller_poll_vote_count,
            totalVoteCount, totalVoteCountString
        )

        viewAccessor.getCard().apply {
            cardElevation = selectedElevation
            visibility = View.VISIBLE
        }

        val icon = viewAccessor.getIcon()
        ImageLoader.setTint(icon, themeProvider.resolve(context).engagementUnits.poll.selectedAnswerBorderColor)
    }


    fun startResultsAnimation() {
        viewModel.pollResult.value?.let { answerId ->
            ConstraintSet().apply {
                clone(rootView)
                // pollResult is used as a list index, so it must be between 0 and 4.
                viewAccessor.getImages()[answerId].also { cardView ->
                    viewAccessor.getCard().also { cardView2 ->
                        connect(cardView2.id, 3, cardView.id, 3)
                        connect(cardView2.id, 4, cardView.id, 4)
                        connect(cardView2.id, 1, cardView.id, 1)
                        connect(cardView2.id, 2, cardView.id, 2)
                    }
                }
            }.applyTo(rootView)
        }
        viewModel.pollResult.value?.let { answerId ->
            enterAnimator.setTarget(viewAccessor.getImages()[answerId])
            fadeAnimator.setTarget(viewAccessor.getCard())
            selectorAnimator.setTarget(viewAccessor.getIcon())

            // Cancelling the previous job ends its animators before the set starts again.
            transitionJob?.cancel()
            transitionJob = lifecycleOwner.launch {
                // The coroutine never resumes. It only suspends so that cancelling the job stops
                // the animation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    combinedAnimator.start()
                    continuation.invokeOnCancellation {
                        combinedAnimator.end()
                        combinedAnimator.cancel()
                    }
                }
            }

            // The first answered render plays a bounds change followed by a fade on every answer
            // layout. Otherwise the job is cancelled at once, so the animators jump to their end
            // state.
            if (viewModel.isPollAnswered.value && !hasAnimated) {
                val bounds = ChangeBounds()
                val fade = Fade(Fade.IN)
                val bothSequence = TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                    addTransition(bounds).addTransition(fade)
                }
                for (itemLayout in viewAccessor.getButtons()) {
                    TransitionManager.beginDelayedTransition(itemLayout.root, bothSequence)
                }
            } else {
                transitionJob?.cancel()
            }
        }

        // Passing null suppresses the announcement. hasAnimated is set afterwards so later calls
        // skip the transition.
        bindAnswers(null)
        hasAnimated = true
    }
}
