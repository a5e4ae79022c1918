/*
 * Runs when an image request succeeds: it starts playback only if this fragment's pageId equals
 * the view model's current pageId, then shows the image view.
 */
package app.player

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class PageVisibilityListener(
    private val owner: StoryPlayerFragment,
    private val view: AppCompatImageView,
) : (coil.request.SuccessResult) -> Unit {
    override fun invoke(it: coil.request.SuccessResult): Unit {
        val viewModel = owner.storyViewModel.value
        val pageId = owner.pageId
        if (pageId == viewModel.pageId) viewModel.playbackState.value = true
        // The view is shown even when the page ids differ and playback was not started.
        view.visibility = View.VISIBLE
    }
}
