package app.player

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class PageVisibilityListener(
    private val owner: StoryPlayerFragment,
    private val view: AppCompatImageView,
) : (u5.q_2) -> Unit {
    /**
     * Runs on each callback: marks playback active for the page, then shows the image view.
     */
    override fun invoke(it: u5.q_2): Unit {
        val viewModel = owner.storyViewModel.value
        val pageId = owner.storyViewModel.value.pageId
        if (pageId == viewModel.pageId) viewModel.playbackState.value = true
        view.visibility = View.VISIBLE
    }
}
