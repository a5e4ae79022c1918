/*
 * Adapts a ClassicPollBinding to the ExpandableCardViews interface so poll code can reach its
 * views without knowing the layout. It exposes five answer image cards, five answer layouts, the
 * footer views, the selector card and its icon, and no spacer views. The lists are built on first
 * access and reused after that, while getAnimator inflates a new animator on each call.
 */
package app.poll.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.widget.Space
import androidx.cardview.widget.CardView
import app.R
import app.storyteller.bindings.ClassicPollBinding

class ClassicPollViewHolder(
    val binding: ClassicPollBinding
) : ExpandableCardViews {

    /**
     * Built once on first access. The order 1 to 5 matters because PollResultsView pairs cards
     * with answers by position and indexes them with the poll result.
     */
    val cardViews: Lazy<List<CardView>> = lazy {
        listOf(
            binding.storytellerPollBigImageAnswerImg1,
            binding.storytellerPollBigImageAnswerImg2,
            binding.storytellerPollBigImageAnswerImg3,
            binding.storytellerPollBigImageAnswerImg4,
            binding.storytellerPollBigImageAnswerImg5
        )
    }

    /**
     * Wraps each answer layout as a Big item. PollResultsView pairs these with answers and with
     * percentages by position.
     */
    val answerViews = lazy {
        listOf(
            AnswerItemLayoutViews.Big(binding.storytellerPollBigImageAnswerLayout1),
            AnswerItemLayoutViews.Big(binding.storytellerPollBigImageAnswerLayout2),
            AnswerItemLayoutViews.Big(binding.storytellerPollBigImageAnswerLayout3),
            AnswerItemLayoutViews.Big(binding.storytellerPollBigImageAnswerLayout4),
            AnswerItemLayoutViews.Big(binding.storytellerPollBigImageAnswerLayout5)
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
     * Returns an empty list because this layout has no spacer views.
     */
    override fun getTagItems(): List<Space> = listOf()
    override fun getCounter() = binding.storytellerPollItemFooterVoteCount
    override fun getCard() = binding.storytellerPollAnswerSelector

    /**
     * Each call inflates a separate AnimatorSet. PollResultsView keeps its copy as fadeAnimator
     * and sets its target later.
     */
    override fun getAnimator(): AnimatorSet {
        return AnimatorInflater.loadAnimator(getContext(), R.animator.sp_poll_answer_selector_fade) as AnimatorSet
    }
}
