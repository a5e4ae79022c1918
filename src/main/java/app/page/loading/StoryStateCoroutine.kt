/*
 * Maps the current story to the flow of its active page and forwards every value of that flow to
 * the collector. A null story yields a single null page.
 */
package app.page.loading

import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class StoryStateCoroutine(private val holder: StoryPagerViewModel) {

  suspend operator fun invoke(collector: FlowCollector<Page?>, value: Story?) {
    // A story id that is missing from storiesData throws IllegalStateException instead of emitting
    // null.
    val emission = if (value == null) flowOf<Page?>(null)
    else (holder.storiesData[value.id]
      ?: error("storiesData does not contain storyId=${value.id}")).activePage
    collector.emitAll(emission)
  }
}
