package app.player

import app.services.VideoPreloadService
import kotlinx.coroutines.CoroutineScope

/**
 * The block StorytellerPlayerViewModel launches first in its init: it asks the preload service to
 * preload this page's video (page.uri, the url PlayerLoadingCoordinator publishes), with the view
 * model as the client that onCleared cancels; VideoPageViewModel's PageBackgroundLoader does the
 * same for its pages. Only kind 0 is built.
 */
internal class BriefingContent(
    private val viewModel: StorytellerPlayerViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.page
        (viewModel.loadingManager.preloadService as VideoPreloadService).preload(page.uri, viewModel, page.isAd)
    }
}
