package app.pager

import com.torsano.domain.entities.pages.Page

/**
 * The share button's flag for StoryViewModel.shareEnabledFlow: shown while actions are enabled and
 * the page has a share method (onShareRequested does nothing without one).
 */
internal class ShareEnabledTransform(private val viewModel: StoryViewModel) : suspend (Boolean, Page) -> Boolean {
    override suspend fun invoke(actionEnabled: Boolean, page: Page): Boolean = actionEnabled && page.shareMethod != null
}
