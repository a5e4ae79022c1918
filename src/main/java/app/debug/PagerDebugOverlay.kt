/*
 * Draws a text block of story and pager state for debugging, read from the story view model's list
 * state and from the ViewPager2. At construction it collects the active story, active page and
 * muted flows in the given coroutine scope, passing this overlay to each collector, and registers
 * a page change callback holding it. Each draw re-reads every value, so the text shows whatever
 * they hold at that moment.
 */
package app.debug

import android.graphics.Canvas
import android.graphics.Color
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager2.widget.ViewPager2
import app.page.loading.StoryPagerViewModel
import app.pager.StoryViewModel2
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import flows.CollectingFlow
import flows.collectIn
import strings.truncate

class PagerDebugOverlay(
    val storyViewModel: StoryViewModel2,
    val pager: ViewPager2,
    lifecycleOwner: LifecycleCoroutineScope
) : TextOverlayDrawable() {
    val storyState: StoryPagerViewModel
    val minAlpha: Float = 0.2f
    val maxAlpha: Float = 0.3f

    init {
        // Kept as a field so draw reads the same list state the collected flows come from.
        this.storyState = storyViewModel.storyListState
        this.textPaint.color = Color.YELLOW
        this.color = Color.YELLOW
        val activeStory = this.storyState.activeStory
        val contentChipEvent: StoryInvalidateContinuation = StoryInvalidateContinuation(this, null)
        collectIn(CollectingFlow(contentChipEvent, activeStory), lifecycleOwner)
        collectIn(CollectingFlow(PageInvalidateContinuation(this, null), this.storyState.activePage), lifecycleOwner)
        collectIn(CollectingFlow(BooleanInvalidateContinuation(this, null), this.storyViewModel.isMuted), lifecycleOwner)

        pager.registerOnPageChangeCallback(PageChangeListener(this))
    }

    override fun getTextScale(): Float {
        return minAlpha
    }

    override fun getStartXRatio(): Float {
        return maxAlpha
    }

    override fun draw(canvas: Canvas) {
        // Resets the row to the first baseline; each drawLine then moves it down one row.
        currentY = this.textSize
        drawLine(canvas, "Transition  " + storyViewModel.isMuted.value + " ")
        drawLine(
            canvas,
            "Current ids " + this.storyState.activeStory.value?.id?.let { truncate(10, it) } + '/' + this.storyState.activePage.state.value?.id?.let {
                truncate(13, it)
            }
        )
        drawLine(
            canvas,
            "Current idx " + (this.storyState.activeStory.value?.let { story: Story ->
                storyState.pagerStories.value.indexOf(story) + 1
            }).toString() + "/" + this.storyState.activePage.state.value?.let { page: Page ->
                this.storyState.getPageNumber(page)
            }
        )
        drawLine(canvas, "Current pager idx " + this.pager.getCurrentItem())
        drawLine(canvas, "Current pager count " + this.pager.getAdapter()?.itemCount)
    }
}
