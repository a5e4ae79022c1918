/*
 * Adapts a SpacedPollBinding to the ExpandableCardViews interface for the spaced poll layout. It
 * exposes five answer image cards, five answer layouts, the footer views, the selector card and
 * its icon, plus four spacer views that the classic layout lacks. The card and layout lists are
 * built on first access and reused. getAnimator inflates a new transition animator on each call,
 * and the spacer list is rebuilt on each call.
 */
package app.poll.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.widget.Space
import androidx.cardview.widget.CardView
import app.R
import app.storyteller.bindings.SpacedPollBinding

class SpacedPollViewHolder(
    val binding: SpacedPollBinding
) : ExpandableCardViews {

    /**
     * Built once on first access. PollResultsView pairs these cards with answers by position and
     * indexes them with the poll result, so the order 1 to 5 matters.
     */
    val cardViews: Lazy<List<CardView>> = lazy {
        listOf(
            binding.storytellerPollSpacedImageAnswerImg1,
            binding.storytellerPollSpacedImageAnswerImg2,
            binding.storytellerPollSpacedImageAnswerImg3,
            binding.storytellerPollSpacedImageAnswerImg4,
            binding.storytellerPollSpacedImageAnswerImg5
        )
    }

    /**
     * Wraps each answer layout as a Spaced item, so title, subtitle and guideline lookups follow
     * that variant.
     */
    val answerViews = lazy {
        listOf(
            AnswerItemLayoutViews.Spaced(binding.storytellerPollSpacedImageAnswerLayout1),
            AnswerItemLayoutViews.Spaced(binding.storytellerPollSpacedImageAnswerLayout2),
            AnswerItemLayoutViews.Spaced(binding.storytellerPollSpacedImageAnswerLayout3),
            AnswerItemLayoutViews.Spaced(binding.storytellerPollSpacedImageAnswerLayout4),
            AnswerItemLayoutViews.Spaced(binding.storytellerPollSpacedImageAnswerLayout5)
        )
    }

    override fun getTitle() = binding.storytellerPollItemFooterThanks
    override fun getContainer() = binding.root
    override fun getContext() = binding.root.context
    override fun getImages() = cardViews.value
    override fun getButtons() = answerViews.value
    override fun getIcon() = binding.storytellerPollAnswerSelectorBackground
    override fun getDescription() = binding.storytellerPollItemFooterSeeResults

    /**
     * Returns the four spacer views, one fewer than the five answers. A new list is built on each
     * call.
     */
    override fun getTagItems(): List<Space> = listOf(
            binding.storytellerPollSpace1,
            binding.storytellerPollSpace2,
            binding.storytellerPollSpace3,
            binding.storytellerPollSpace4
        )

    override fun getCounter() = binding.storytellerPollItemFooterVoteCount
    override fun getCard() = binding.storytellerPollAnswerSelector

    /**
     * Returns a fresh AnimatorSet each call. PollResultsView plays it as its fade animator,
     * targeted at the selector card.
     */
    override fun getAnimator(): AnimatorSet {
        return AnimatorInflater.loadAnimator(getContext(), R.animator.sp_poll_transition) as AnimatorSet
    }
}
