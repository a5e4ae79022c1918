package app.pager

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

/**
 * When the story matches the fragment's storyId, refreshes control visibility for the page with
 * hideControls false, then updates the sound button. A null story matches only if storyId is also
 * null.
 */
suspend fun onStoryPageChanged(viewModel: StoryFragment, story: Story?, page: Page) {
    if (story?.id == viewModel.storyId) {
        viewModel.updateControlsVisibility(
            page = page,
            isSearchVisible = viewModel.isSearchAllowed(page),
            hideControls = false,
        )
        viewModel.updateSoundButton(page)
    }
}
