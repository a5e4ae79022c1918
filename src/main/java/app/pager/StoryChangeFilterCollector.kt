package app.pager

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a story to the delegate only when its id equals the fragment's storyId, read anew on
 * each emission; stories with other ids are dropped.
 */
class StoryChangeFilterCollector(
    private val delegate: FlowCollector<Story>,
    private val viewModel: StoryFragment,
) : FlowCollector<Story> {

    override suspend fun emit(value: Story) {
        if (value.id == viewModel.storyId) {
            delegate.emit(value)
        }
    }
}
