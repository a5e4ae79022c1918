/*
 * Restyles a poll card held by a poll.ViewHolder when the card is selected, using the theme that
 * the holder's theme state resolves for the card's context. render rebuilds the container and
 * applies colors, fonts and corner radii. It shows one image and tag per pollLock entry, fills the
 * images from the view model's pollData and sets the button titles. The holder carries the shared
 * state: if it has already animated, the results jump straight to their final look; otherwise each
 * image gets a click listener for its answer.
 */
package app.player

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import briefings.di.loadDrawable
import briefings.di.setFont

class CardThemeRenderer(
    val holder: poll.ViewHolder
) {
    /**
     * Returns at once when isSelected is false, so an unselected card keeps the views and styling
     * it already had.
     */
    fun render(isSelected: Boolean) {
        if (!isSelected) return

        val viewModel = holder.viewModel
        val cardContainer = holder.container
        // Clearing first stops repeated calls from adding the card container twice; Android throws
        // when a view that still has a parent is added again.
        cardContainer.removeAllViews()

        val views = holder.cardViews
        cardContainer.addView(views.container)

        val context = views.context
        val themeState = holder.themeStateHolder.model.resolve(context)
        val pollTheme = themeState.engagementUnits.poll
        val solidColor = pollTheme.answerTextColor

        val topViews = listOfNotNull(
            views.titleView,
            views.description,
            views.counter
        )

        val buttons = views.buttons
        val buttonViews = buttons.map {
            listOfNotNull(it.subtitleView, it.titleView)
        }
        // listOfNotNull drops missing views, so only text views that exist are restyled; the
        // combined list is used only for the font.
        val textOnlyViews = buttonViews.flatten() + topViews

        topViews.forEach { it.setTextColor(pollTheme.titleTextColor) }
        textOnlyViews.forEach { it.setFont(themeState.font) }

        buttons.forEach { button ->
            button.titleView.setTextColor(solidColor)
            button.subtitleView.setTextColor(solidColor)
            button.divider.setBackgroundColor(pollTheme.dividerColor)
        }

        views.card.setCardBackgroundColor(pollTheme.cardBackgroundColor)
        pollTheme.icon?.let {
            views.icon.loadDrawable(it)
        }

        // Images and the card all get the same radius, given in dp and converted to pixels with
        // the display density; for example, a radius of 8 at density 2.0 becomes 16 px.
        val reversedViews = (views.images + views.card).reversed()
        val newCornerRadius = themeState.cards.cornerRadius.toFloat()

        reversedViews.forEach {
            it.radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                newCornerRadius,
                context.resources.displayMetrics
            )
        }

        val pollLock = viewModel.pollLock
        val n = pollLock.size

        // Images at index n or beyond are hidden along with their tag items. For example, with 4
        // images and 2 pollLock entries, indexes 3 and 2 become GONE and indexes 1 and 0 become
        // VISIBLE; getOrNull copes with tagItems being shorter than images.
        for (i in views.images.indices.reversed()) {
            if (i > n - 1) {
                val imageView = views.images.getOrNull(i)
                imageView?.visibility = View.GONE

                val tagItem = views.tagItems.getOrNull(i)
                tagItem?.visibility = View.GONE
                continue
            }

            val imageView = views.images.getOrNull(i)
            imageView?.visibility = View.VISIBLE

            val tagItem = views.tagItems.getOrNull(i)
            tagItem?.visibility = View.VISIBLE
        }

        // A null pollData value counts as no bitmaps, so the zip below then sets no images.
        val bitmapList = viewModel.pollData.value ?: emptyList()
        val unselectedElevation = holder.unselectedElevation

        // Each image's pending load is cleared through the holder's listener, and the images and
        // card go back to the unselected elevation and to unit scale before any animation runs.
        views.images.forEach { imageView ->
            holder.listener?.clear(effects.ViewTarget(imageView))
            imageView.cardElevation = unselectedElevation
            imageView.scaleX = 1f
            imageView.scaleY = 1f
        }

        views.card.let {
            it.cardElevation = unselectedElevation
            it.visibility = View.INVISIBLE
            it.scaleX = 1f
            it.scaleY = 1f
        }

        // zip stops at the shorter list, so extra bitmaps or buttons are left untouched; a null
        // bitmap falls back to a fixed drawable resource.
        bitmapList.zip(buttons).forEach { (drawable, item) ->
            item.imageView?.let {
                if (drawable != null) {
                    it.setImageBitmap(drawable)
                } else {
                    it.setImageResource(2131231815)
                }
            }
        }

        // For each answer, the button's layout is cloned, its guideline moved to 0 percent, the
        // subtitle hidden and the title centred horizontally, then the layout is written back. The
        // title action is posted so that it runs later on the view's message queue.
        pollLock.zip(buttons).forEach { (tag, item) ->
            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            constraintSet.clone(item.root)
            constraintSet.setGuidelinePercent(item.anchorView.id, 0.0f)
            constraintSet.getConstraint(item.subtitleView.id).propertySet.visibility = 8
            constraintSet.getConstraint(item.titleView.id).layout.horizontalBias = 0.5f
            constraintSet.applyTo(item.root)

            item.titleView.text = tag.title
            item.titleView.gravity = Gravity.CENTER
            item.titleView.maxLines = 2

            item.titleView.post(poll.TitlePostAction(item, 0))
        }

        views.counter.visibility = View.INVISIBLE
        views.description.visibility = View.INVISIBLE
        views.titleView.visibility = View.VISIBLE

        // Calling start and then end moves the combined animator straight to its final values, so
        // the results appear without the animation playing again.
        if (holder.hasAnimated) {
            holder.startResultsAnimation()
            holder.combinedAnimator.start()
            holder.combinedAnimator.end()
        } else {
            // Images past the end of pollLock get no click listener.
            views.images.forEachIndexed { index, imageView ->
                val answer = pollLock.getOrNull(index)
                if (answer != null) {
                    imageView.setOnClickListener(poll.AnswerClickListener(0, holder, answer))
                }
            }
        }
    }
}
