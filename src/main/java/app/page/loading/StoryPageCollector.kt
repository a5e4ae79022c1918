/*
 * Turns each emitted pair into the ad between stories for its first element, using the loader's
 * current adsVersion and args, and passes only non-null ads downstream.
 */
package app.page.loading

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

internal class StoryPageCollector(
    private val next: FlowCollector<Any>,
    private val loader: StoryAdsManager,
    private val args: List<String>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val s = (value as Pair<*, *>).first as Story
        // A null ad returns early, so that value emits nothing.
        val result: Any =
            loader.loadAdsBetweenStoriesUseCase.getStoryAd(s, loader.adsVersion, args)
                ?: return
        next.emit(result)
    }
}
