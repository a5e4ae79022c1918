/*
 * Turns each collected page into a Boolean from StoryViewModel.hasUsableAction and hands it to the
 * delegate collector.
 */
package app.pager

import com.torsano.domain.entities.pages.Page
import kotlinx.coroutines.flow.FlowCollector

class PageFilterCollector(
    private val delegate: FlowCollector<Boolean>,
    private val pageChecker: StoryViewModel,
) : FlowCollector<Page> {
    override suspend fun emit(value: Page) {
        delegate.emit(StoryViewModel.hasUsableAction(value))
    }
}
