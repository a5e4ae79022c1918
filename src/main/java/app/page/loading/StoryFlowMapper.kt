/*
 * Pairs each story with whether shouldRequestAdForStoryUseCase marks it as an ad story, then emits
 * the pair to the wrapped collector.
 */
package app.page.loading

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

internal class StoryFlowMapper(
    private val upstream: FlowCollector<Pair<Story, Boolean>>,
    private val owner: StoryAdsManager
) : FlowCollector<Story> {
    override suspend fun emit(value: Story) {
        upstream.emit(Pair(value, owner.shouldRequestAdForStoryUseCase.isAdStory(value)))
    }
}
