/*
 * Turns each emitted page into its timestamp, which may be null, and forwards only that value
 * downstream.
 */
package app.pager

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.FlowCollector

private class PageTimestampCollector(
    private val delegate: FlowCollector<String?>
) : FlowCollector<Page> {
    override suspend fun emit(value: Page) {
        val timestamp = value.timestamp
        delegate.emit(timestamp)
    }
}
