package app.pager

import app.page.loading.PageChangeRequest
import kotlinx.coroutines.flow.FlowCollector

internal class StoryIdFilterCollector(private val delegate: FlowCollector<PageChangeRequest>, private val fragment: StoryFragment) : FlowCollector<PageChangeRequest> {
  // Forwards only page change requests that belong to this fragment's story
  override suspend fun emit(value: PageChangeRequest) {
    // Requests for other stories are dropped without being forwarded.
    if (value.page.storyId == fragment.storyId) delegate.emit(value)
  }
}
