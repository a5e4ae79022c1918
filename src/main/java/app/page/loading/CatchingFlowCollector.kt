/*
 * Forwards every value of the view model's event flow into the given collector and suspends until
 * that flow completes; the story argument is not used.
 */
package app.page.loading

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CatchingFlowCollector(
    private val handler: StoryPagerViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, story: Story?) {
        collector.emitAll(handler.eventFlow)
    }
}
