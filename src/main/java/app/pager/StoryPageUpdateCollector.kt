/*
 * Sends each page update to analytics when the view layout is bound. It then binds the page into
 * the fragment, skipping ad pages.
 */
package app.pager

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

class StoryPageUpdateCollector(private val fragment:StoryFragment) {
    operator fun invoke(story: Story, storyPage: Page) {
        fragment.viewBinding?.layout?.let { baseLayout ->
            val viewModel = fragment.storyViewModel
            viewModel.analyticsTracker.fromPageUpdate(storyPage, baseLayout)
        }

        if (!storyPage.isAd) {
            fragment.bindStoryPage(story, storyPage)
        }
    }
}
