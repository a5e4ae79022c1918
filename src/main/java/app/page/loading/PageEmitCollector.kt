/*
 * Turns a stream of pages into a stream of Unit signals, discarding each page's content.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.FlowCollector

class PageEmitCollector(
    private val upstream: FlowCollector<Unit>,
) : FlowCollector<Page> {
    override suspend fun emit(value: Page) {
        upstream.emit(Unit)
    }
}
