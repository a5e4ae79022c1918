/*
 * Runs an ad insertion for a page-ad loading result on the manager's main context. The active
 * story's ID becomes the `pageId`.
 */
package app.page.loading

import kotlinx.coroutines.withContext

internal class StoryAdsFetcher(
    private val navigator: StoryAdsManager,
    private val categories: List<String>,
) : suspend (PageAdLoadingResult) -> Unit {
    override suspend fun invoke(state: PageAdLoadingResult) {
        val navigator = navigator
        val nextPageAds = state
        val story = navigator.storiesDataModel.activeStory.value
        val adRequest = AdRequestBuilder(
            source = nextPageAds,
            target = navigator,
            pageId = story?.id.orEmpty(),
            categories = categories,
        )
        withContext(navigator.main) {
            adRequest.invoke()
        }

    }
}
