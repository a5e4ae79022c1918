package app.player

import coil.imageLoader
import coil.request.ImageRequest
import com.torsano.domain.entities.pages.Page
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the active page's play card (its still; an image page's own image) in the story pager's image view while
 * the page loads. Suspends until the image is in, so cancelling the job (the next page's load) stops a late image.
 */
class PlaycardLoadCoroutine(
    private val activity: StoryPagerActivity,
    private val page: Page,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = ImageRequest.Builder(activity)
            .data(page.playCardUri.ifEmpty { page.uri })
            .target(activity.binding.imageView)
            .build()
        activity.imageLoader.execute(request)
    }
}
