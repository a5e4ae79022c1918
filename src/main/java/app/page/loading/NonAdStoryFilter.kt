/*
 * Casts each value to a Story and Boolean pair and forwards it only when the flag is true and the
 * story is not an ad.
 */
package app.page.loading

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

class NonAdStoryFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val (story, boolean) = value as Pair<Story, Boolean>
        if (boolean && !story.isAd) {
            upstream.emit(value)
        }
    }
}
