/*
 * Turns each emitted page into whether its story id equals the holder's storyId and emits that
 * Boolean to the delegate; a null page matches only a null storyId.
 */
package app.player

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.FlowCollector

class StoryIdFilterCollector(
    val delegate: FlowCollector<Boolean>,
    val target: StoryPageStateHolder
) : FlowCollector<Page?> {
    override suspend fun emit(value: Page?) {
        val matches = value?.storyId == target.storyId
        delegate.emit(matches)
    }
}
