/*
 * Emits true downstream when an incoming page's id equals the holder's pageId; a null page matches
 * only a null pageId.
 */
package app.player

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.FlowCollector

class PageIdMatchCollector(
    private val upstream: FlowCollector<Boolean>,
    private val pageState: StoryPageStateHolder
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val page = value as Page?
        upstream.emit(page?.id == pageState.pageId)
    }
}
