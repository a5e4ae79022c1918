package app.poll.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import app.R

/**
 * The views of one poll answer layout (storyteller_poll_answer_item), looked up by id in the
 * layout the poll bindings hold: Big for the classic poll's answers, Spaced for the spaced poll's.
 */
sealed class AnswerItemLayoutViews(private val layout: ConstraintLayout) : ItemLayoutViews {

    override fun getDivider(): View = ViewCompat.requireViewById<View>(layout, R.id.storyteller_poll_answer_divider)
    override fun getGuideline(): Guideline = ViewCompat.requireViewById<Guideline>(layout, R.id.storyteller_poll_answer_guideline)
    override fun getImageView(): AppCompatImageView = ViewCompat.requireViewById<AppCompatImageView>(layout, R.id.storyteller_poll_answer_image)
    override fun getRoot(): ConstraintLayout = layout
    override fun getSubtitleView(): AppCompatTextView = ViewCompat.requireViewById<AppCompatTextView>(layout, R.id.storyteller_poll_answer_subtitle)
    override fun getTitleView(): AppCompatTextView = ViewCompat.requireViewById<AppCompatTextView>(layout, R.id.storyteller_poll_answer_title)

    class Big(layout: ConstraintLayout) : AnswerItemLayoutViews(layout)

    class Spaced(layout: ConstraintLayout) : AnswerItemLayoutViews(layout)
}
